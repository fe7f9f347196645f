// Stand-in for a relocated coroutine library's send channel: send returns the suspension marker or a result.
package channels;

import app.context.Continuation;

public interface SendChannel {
    Object send(Object element, Continuation continuation);
}
