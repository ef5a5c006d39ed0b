// Stand-in for the support library's base activity, which can't be had here: a plain Activity.
package e;

import android.app.Activity;

public class m_2 extends Activity {
}
