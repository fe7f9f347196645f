// Stand-in for the base messenger's handle of a running task (compared by identity).
package core;

public class TaskHandle {
}
