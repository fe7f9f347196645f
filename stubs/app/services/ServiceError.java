// Stand-in for a relocated copy of Play services' resolvable API exception: the failed call's status.
package app.services;

public class ServiceError extends RemoteError {
    public ServiceError(ServiceStatus status) {
        super(status);
    }
}
