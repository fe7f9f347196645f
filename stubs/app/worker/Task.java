// Stand-in for the base messenger's render worker task: work run once a frame was captured.
package app.worker;

public interface Task extends Runnable {
}
