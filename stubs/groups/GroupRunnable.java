// Stand-in for a relocated group-dispatch task that carries no handler call.
package groups;

public final class GroupRunnable implements Runnable {
    @Override
    public void run() {
    }
}
