// Stand-in for a relocated library's task factory: makes the task for a request.
package org.telegram.ui.Components;

public interface TaskFactory {
    Object createTask(Object request);
}
