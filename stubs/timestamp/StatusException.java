// Stand-in for a relocated library's exception carrying a failed status's message.
package timestamp;

public class StatusException extends Exception {
    public StatusException(String message) {
        super(message);
    }
}
