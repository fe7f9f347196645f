/*
 * Flow collector that forwards each emitted value into a send channel. If the send suspends, emit
 * returns the suspension marker so its caller suspends too. Otherwise it returns Unit.
 */
package app.flow.internal;

import app.context.Continuation;
import app.coroutine.FlowCollector;

import channels.SendChannel;

import coroutine.CoroutineSingletons;

import core.Unit;

public final class BlockContinuation implements FlowCollector {
    public final SendChannel channel;

    public BlockContinuation(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object it = this.channel.send(value, continuation);
        return it == CoroutineSingletons.COROUTINE_SUSPENDED ? it : Unit.INSTANCE;
    }
}
