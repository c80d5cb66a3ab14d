// Stand-in for the consent SDK's form configuration: a the base URL, b the page's HTML.
package t2;

public final class l_2 {
    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
