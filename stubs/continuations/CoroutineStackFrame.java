// Stand-in for a relocated coroutine library's stack frame: a continuation that can name its caller's frame.
package continuations;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
