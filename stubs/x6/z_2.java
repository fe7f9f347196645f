// Stand-in for Play services' preconditions (null checks) and status exceptions under their relocated short name.
package x6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class z_2 {
    /** The exception for a failed status. */
    public static Exception l(Status status) {
        return new ApiException(status);
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Returns the value; throws NullPointerException when it is null. */
    public static <T> T g(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
