package app.ui;

import android.content.Context;
import android.view.View;

/** A view that animates from one state to the next: the state it is in and the progress towards the next. */
public class TransitionView extends View {
    public int currentState;
    public float transitionProgress;

    public TransitionView(Context context) {
        super(context);
    }
}
