// Stand-in for a relocated credentials-library factory: the create-credential response for a type and its data (null for no type).
package f8;

import android.os.Bundle;

public final class f5_2 {
    private f5_2() {
    }

    public static b1.e_2 a(String type, Bundle data) {
        return type == null ? null : new b1.e_2(type, data == null ? new Bundle() : data);
    }
}
