// Stand-in for a relocated copy of the Play services credential provider: its clear-state callbacks. Play services is not
// available here, so both report that the request failed.
package androidx.credentials.playservices;

public final class CredentialProviderPlayServicesImpl {
    private CredentialProviderPlayServicesImpl() {
    }

    /** The clear-state request failed with the exception. */
    public static void $r8$lambda$YStfLpvTYNV4aBlhmDn_sDCQbtg(Object callback, Exception exception) {
        android.util.Log.w("CredentialProvider", "Clearing credential state failed", exception);
    }

    /** The clear-state request finished. */
    public static void $r8$lambda$6hgEWG45v25sqOSwyxD9AA8BabI(Object callback, Object result) {
    }

    /** A credential request succeeded: the result goes to its handler. */
    public static void $r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU(app.credentials.ResultHandler handler, Object result) {
        handler.onResult(result);
    }
}
