// Stand-in for the consent SDK's request parameters and their builder: c is "under the age of consent".
package t3;

public final class a_2 {
    public boolean c;

    public a_2() {
    }

    public a_2(a_2 builder) {
        c = builder.c;
    }
}
