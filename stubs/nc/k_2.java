// Stand-in for an ML Kit component under its relocated short name: built on a context.
package nc;

import android.content.Context;

public class k_2 {
    public static Object b;
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }
}
