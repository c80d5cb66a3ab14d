// Stand-in for the consent SDK's form component: e provides a new form of the configuration.
package androidx.appcompat.widget;

import t2.d_2;
import t2.e0_2;
import t2.j_2;
import t2.l_2;

public final class l4 {
    public final e0_2 e;

    public l4(d_2 service, l_2 config) {
        e = () -> new j_2(service.context, config);
    }
}
