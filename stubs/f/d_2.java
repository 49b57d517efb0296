// Stand-in for the screens' base activity, which the app names only in its minified form and does
// not ship. Its plainest working form: a plain Activity with the static int S that callers read.
package f;

import android.app.Activity;

public class d_2 extends Activity {
    public static int S;
}
