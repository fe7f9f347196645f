// Stand-in for a library task (relocated short name): the handle it runs under.
package w9;

public class TaskBase {
    public Object handle;
}
