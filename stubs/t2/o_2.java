// Stand-in for the consent SDK's provider of a form's web view.
package t2;

import android.content.Context;

public final class o_2 implements e0_2 {
    public final Context context;
    public final j_2 form;

    public o_2(Context context, j_2 form) {
        this.context = context;
        this.form = form;
    }

    @Override
    public n_2 d() {
        return new n_2(context, form);
    }
}
