// Stand-in for the Firebase messaging library's intent handler (relocated).
package app.tasks;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
