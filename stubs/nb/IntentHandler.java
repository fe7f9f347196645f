// Stand-in for Firebase Messaging's intent handler (relocated short name).
package nb;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
