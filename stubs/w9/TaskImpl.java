// Stand-in for a library task implementation (relocated short name).
package w9;

public class TaskImpl extends TaskBase {
}
