// Stand-in for Firebase Messaging's token fetch (relocated short name). No Play services here: the fetch fails.
package nb;

public class IntentTask {
    public String fetchToken() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
