/*
 * A Flow that can build another Flow for a given context, buffer capacity and overflow policy.
 */
package app.flow.internal;

import app.context.CoroutineContext;
import app.coroutine.Flow;

import channels.BufferOverflow;

public interface ContinuationInterceptorFactory extends Flow {
    Flow createInterceptor(CoroutineContext context, int capacity, BufferOverflow overflow);
}
