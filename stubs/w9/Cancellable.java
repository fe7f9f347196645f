// Stand-in for a library task handle that can be cancelled (relocated short name).
package w9;

public interface Cancellable {
}
