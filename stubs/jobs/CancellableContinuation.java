// Stand-in for the relocated copy of the coroutines library's CancellableContinuation; a real
// kotlin.coroutines.Continuation, resumed with resumeWith.
package jobs;

public interface CancellableContinuation extends kotlin.coroutines.Continuation<Object> {
}
