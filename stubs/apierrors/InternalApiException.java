// Stand-in for a relocated library's exception for an internal API error.
package apierrors;

public class InternalApiException extends Exception {
    public InternalApiException(String message) {
        super(message);
    }
}
