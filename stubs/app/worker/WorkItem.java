// Stand-in for a relocated library's queued work item.
package app.worker;

public class WorkItem {
}
