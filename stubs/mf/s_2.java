// Stand-in for a relocated two-argument callback adapter; kind 3 turns a server answer into the list of messages it holds.
package mf;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.telegram.tgnet.TLRPC;

public final class s_2 implements Function2<Object, Object, Object> {
    private final Object callback;
    private final int kind;

    public s_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object response, Object error) {
        if (kind == 3) {
            // A failed request hands on an empty list.
            Object messages = response instanceof TLRPC.messages_Messages
                    ? new ArrayList<>(((TLRPC.messages_Messages) response).messages) : Collections.emptyList();
            ((Function1<Object, Object>) callback).invoke(messages);
        }
        return kotlin.Unit.INSTANCE;
    }
}
