// Stand-in for the support library's AppCompatActivity: a plain Activity.
package d;

import android.app.Activity;

public class o_2 extends Activity {
}
