// Stand-in for the base messenger's callback of a join request (relocated as RequestCallback), carried along with the request.
package requests;

public interface RequestCallback {
}
