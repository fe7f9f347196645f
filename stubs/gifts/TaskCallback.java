// Stand-in for the base messenger's follow-up run once its task ends.
package gifts;

public interface TaskCallback {
    void run();
}
