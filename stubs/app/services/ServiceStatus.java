// Stand-in for a relocated copy of Play services' call status: a status code and its message.
package app.services;

public class ServiceStatus {
    public final int code;
    public final String message;

    public ServiceStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
