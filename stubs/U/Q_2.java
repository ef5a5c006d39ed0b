// Stand-in for a library helper that EditNameActivity calls on start. Its one caller does not
// tell what it does, so this stand-in does nothing.
package U;

import android.app.Activity;

public class Q_2 {
    public static void b(Activity activity) {
    }
}
