// Stand-in for a relocated credentials-library controller helper: the intent extras of a flow and the retryable status codes.
package app.callback;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Set;

public final class ControllerUtils {
    private ControllerUtils() {
    }

    /** Play services status codes worth retrying (network error, internal error, timeout, interrupted). */
    public static final Set<Integer> retryableStatusCodes = Set.of(7, 8, 15, 14);

    /** Puts the receiver, the flow name and the request code into the intent of a hidden activity. */
    public static void setupIntent(ResultReceiver resultReceiver, Intent intent, String flowName) {
        intent.putExtra("TYPE", flowName);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", toParcelableReceiver(resultReceiver));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /** The receiver as a plain ResultReceiver parcel that another process can read. */
    public static ResultReceiver toParcelableReceiver(ResultReceiver resultReceiver) {
        Parcel parcel = Parcel.obtain();
        resultReceiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
