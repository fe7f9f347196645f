// Stand-in for the base messenger's typeface preview text.
package app.clicks;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypefacePreview extends TextView {
    public TypefacePreview(Context context) {
        super(context);
    }

    public void setTypeface(String name) {
        setTypeface(Typeface.create(name, Typeface.NORMAL));
    }
}
