// Stand-in for a relocated credentials-library create-credential response: its type and data.
package b1;

import android.os.Bundle;

public class e_2 {
    public final String type;
    public final Bundle data;

    public e_2(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
