// Stand-in for Google Maps' runtime remote exception under a relocated name: a RemoteException rethrown unchecked.
package ac;

public class UnexpectedResultException extends RuntimeException {
    public UnexpectedResultException(android.os.RemoteException cause) {
        super(cause);
    }
}
