// Stand-in for a relocated callback type.
package callback;

public interface Callback {
}
