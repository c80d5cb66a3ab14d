// Stand-in for the consent SDK's form builder: d is the service, e the form configuration.
package androidx.appcompat.widget;

public final class a0_2 {
    public final Object d;
    public t2.l_2 e;

    public a0_2(Object d) {
        this.d = d;
    }
}
