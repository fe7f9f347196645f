// Stand-in for a relocated copy of Firestore's datastore client: its serializer and the credentials it sends.
package db;

public class QueryClient {
    /** Hands out the auth token. */
    public interface TokenProvider {
        void invalidateToken();
    }

    public static class Credentials {
        public final Object lock = new Object();
        public TokenProvider provider;

        public Credentials(TokenProvider provider) {
            this.provider = provider;
        }
    }

    public Object serializer;
    public Credentials credentials;

    public QueryClient(Credentials credentials) {
        this.credentials = credentials;
    }
}
