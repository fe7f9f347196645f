// Stand-in for a view told a typeface once it is loaded (relocated short name).
package db;

import android.graphics.Typeface;

public interface TypefaceConsumer {
    void setTypeface(Typeface typeface);
}
