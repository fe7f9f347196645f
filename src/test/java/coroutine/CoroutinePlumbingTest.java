/*
 * Drives BlockCoroutine and ReceiverCoroutine by hand, using a recording Continuation as their
 * completion. The tests check how often the block runs, what receiver it gets, what reaches
 * completion, and how far label advances after each resumeWith.
 */
package coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class CoroutinePlumbingTest {
    private final List<Object> results = new ArrayList<>();
    /**
     * The completion records each result it is resumed with, so the tests can see what was handed
     * on and when.
     */
    private final Continuation<Object> completion = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    };

    @Test
    public void blockRunsOnceOnItsReceiverAndHandsItsResultOn() {
        List<Object> receivers = new ArrayList<>();
        // The block records its receiver. Here completion is passed as the receiver, and
        // assertSame below checks that it arrives unchanged.
        BlockCoroutine coroutine = new BlockCoroutine((receiver, self) -> {
            receivers.add(receiver);
            return "done";
        }, completion, completion);
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("done"), results);
        assertSame(completion, receivers.get(0));
        // A single resume that finishes the block leaves label at 1.
        assertEquals(1, coroutine.label);
    }

    @Test
    public void aSuspendedBlockPassesTheNextResumeThrough() {
        ReceiverCoroutine coroutine = new ReceiverCoroutine(completion, EmptyCoroutineContext.INSTANCE,
                (receiver, self) -> kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), completion);
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(List.of(), results);
        coroutine.resumeWith("later");
        assertEquals(List.of("later"), results);
        assertEquals(2, coroutine.label);
    }
}
