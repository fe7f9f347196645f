// Stand-in for a relocated copy of androidx's ComponentActivity.
package androidx.activity;

import android.app.Activity;

public class h extends Activity {
}
