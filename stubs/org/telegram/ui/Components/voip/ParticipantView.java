// Stand-in for the base messenger's view of a call participant: a pending update and whether the participant is shown.
package org.telegram.ui.Components.voip;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ParticipantView extends FrameLayout {
    public Runnable pendingUpdate;
    public boolean participantVisible;

    public ParticipantView(Context context) {
        super(context);
    }

    public void setVisibleParticipant(boolean visible) {
        participantVisible = visible;
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
