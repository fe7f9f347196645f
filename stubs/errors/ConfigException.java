// Stand-in for a relocated remote-config library's exception.
package errors;

public class ConfigException extends RuntimeException {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
