// Stand-in for the consent SDK's form loader: b is the form configuration stored by the last
// update, a provides a form builder.
package t2;

import androidx.appcompat.widget.a0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final e0_2 a;
    public final AtomicReference<l_2> b = new AtomicReference<>();

    k_2(d_2 service) {
        a = () -> new a0_2(service);
    }
}
