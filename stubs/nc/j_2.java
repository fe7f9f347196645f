// Stand-in for ML Kit's relocated optional module helper: the download requests made (nothing is downloaded).
package nc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public static final u6.c_2[] a = {new u6.c_2("ocr")};
    public static final u6.c_2 b = new u6.c_2("ocr");
    public static final List<u6.c_2[]> requested = new ArrayList<>();

    public static void c(Context context, u6.c_2[] features) {
        requested.add(features);
    }
}
