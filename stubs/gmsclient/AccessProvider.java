// Stand-in for Play services' IAccountAccessor (relocated): gives a service client access to an account.
package gmsclient;

public interface AccessProvider {
}
