// Stand-in for a relocated font library's request result: a status (0: ok) and the typeface.
package fontresult;

import android.graphics.Typeface;

public class FontResult {
    public int status;
    public Typeface typeface;
}
