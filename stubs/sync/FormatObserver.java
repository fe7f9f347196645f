// Stand-in for a relocated library's observer that dispatches changes.
package sync;

public interface FormatObserver {
    void dispatchUpdate();

    void dispatchReset();
}
