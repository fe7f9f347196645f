// Stand-in for the base messenger's UI-thread step that hands loaded stories (wrapped) to their holder.
package org.telegram.ui.Components;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.ResponseReceiver;

public class StoryPreviewTask implements Runnable {
    public final Object holder;
    public final ArrayList items;
    public final TLObject response;
    public final int number;
    public final int kind;

    public StoryPreviewTask(Object holder, ArrayList items, TLObject response, int number, int kind) {
        this.holder = holder;
        this.items = items;
        this.response = response;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder instanceof ResponseReceiver) {
            ((ResponseReceiver) holder).onResponse(response, number, kind);
        }
    }
}
