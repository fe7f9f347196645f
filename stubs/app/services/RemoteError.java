// Stand-in for a relocated copy of Play services' API exception: the failed call's status.
package app.services;

public class RemoteError extends Exception {
    public final ServiceStatus status;

    public RemoteError(ServiceStatus status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
