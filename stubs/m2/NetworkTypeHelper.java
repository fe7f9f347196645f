// Stand-in for media3's 5G detection on API 31+ (relocated name): without telephony display info the type stays 4G (5).
package m2;

import android.content.Context;

public final class NetworkTypeHelper {
    private NetworkTypeHelper() {
    }

    public static void update(Context context, NetworkMonitor monitor) {
        monitor.setNetworkType(5);
    }
}
