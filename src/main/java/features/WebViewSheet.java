package features;

import android.animation.Animator;

/** A sheet that shows a web page: its page layout and the animation scrolling the page (null: none). */
public class WebViewSheet {
    public org.telegram.ui.web.y0_2 webLayout;
    public Animator scrollAnimator;
}
