// Stand-in for a relocated messaging library's RPC client: sends a message bundle; no messaging service is here, so each send fails.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public class MessagingRpc {
    public Task<Bundle> send(Bundle message) {
        return Task.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
