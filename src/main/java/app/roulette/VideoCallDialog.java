/*
 * Full-screen black dialog for a roulette video call. A FrameLayout stacks four layers: the local
 * TextureViewRenderer, a centered status TextView over it, a clipped remote preview in the top end
 * corner and a back button in the top start corner. A bottom row holds two action buttons. Both
 * renderers are initialized on the EGL context from WebRtcFactory.getEglBase and use aspect-fill
 * scaling. The back button and the local video view both dismiss the dialog.
 */
package app.roulette;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chatgram.messenger.R;

import app.config.LazyFactory;

import layout.LayoutParamsFactory;

import org.renrarix.utils.LanguageCode;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.TextureViewRenderer;

public final class VideoCallDialog extends Dialog {
    public final TextureViewRenderer localView;
    public final TextureViewRenderer remoteView;
    public final TextView statusText;

    public VideoCallDialog(final VideoRouletteFragment fragment, final Activity activity) {

        // This theme gives a black dialog covering the whole screen with no title bar.
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.localView = new TextureViewRenderer(activity);
        this.remoteView = new TextureViewRenderer(activity);
        // The status text is built before the layout so it can be padded and then added over the
        // local video.
        this.statusText = UiFactory.INSTANCE.createTextViewWithDefaults(activity, 16.0f, -1, 24);
        this.statusText.setPadding(AndroidUtilities.L(24.0f), 0, AndroidUtilities.L(24.0f), 0);

        // Children of a FrameLayout draw in the order they are added, so each later view sits
        // above the local video.
        final android.widget.FrameLayout root = new android.widget.FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);

        root.addView(this.localView, LayoutParamsFactory.createFrameSized(-1f, -1));

        // The status text is centered over the local video.
        root.addView(this.statusText, LayoutParamsFactory.createFrameGravity(-1, -2, Gravity.CENTER));

        android.widget.FrameLayout remoteFrame = new android.widget.FrameLayout(activity);
        remoteFrame.setBackground(UiFactory.INSTANCE.createBackground(14f, -13945792, 4));
        // Clipping to the outline trims the remote video to the outline of the background set just
        // above.
        remoteFrame.setClipToOutline(true);
        remoteFrame.addView(this.remoteView, LayoutParamsFactory.createFrameSized(-1f, -1));

        // The remote preview sits in the top end corner.
        root.addView(remoteFrame, LayoutParamsFactory.createFrameMargins(104, 140.0f, Gravity.TOP | Gravity.END, 0.0f, 16.0f, 16.0f, 0.0f));

        ImageView backButton = new ImageView(activity);
        backButton.setImageResource(R.drawable.ic_ab_back);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // SRC_IN with -1, opaque white as an ARGB int, tints the arrow icon white whatever its
        // original colour.
        backButton.setColorFilter(new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN));
        backButton.setBackground(UiFactory.INSTANCE.createBackground(0f, 1711276032, 6));
        backButton.setContentDescription(LocaleController.M0(R.string.Back, null));
        // Mode 0 marks the back button. The local view below uses mode 1, and both modes dismiss.
        backButton.setOnClickListener(new DismissClickListener(this, 0));

        // The back button goes opposite the remote preview.
        root.addView(backButton, LayoutParamsFactory.createFrameMargins(44, 44.0f, Gravity.TOP | Gravity.START, 16.0f, 16.0f, 0.0f, 0.0f));

        android.widget.LinearLayout actionsRow = new android.widget.LinearLayout(activity);        
        actionsRow.setOrientation(android.widget.LinearLayout.HORIZONTAL);

        // The first button's click action is a LazyFactory built with 7 and the fragment, and its
        // title is text 789.
        actionsRow.addView(VideoRouletteFragment.createActionButton(activity, LanguageCode.INSTANCE.getMyTitles(789), -1754827, new LazyFactory(7,fragment)),
                LayoutParamsFactory.createLinearMargins(0, 52, 1.0f, 0, 0, 4, 0));

        // The second button uses ViewAction mode 2 for its click and text 708 for its title. Both
        // buttons pass weight 1.0f.
        actionsRow.addView(VideoRouletteFragment.createActionButton(activity, LanguageCode.INSTANCE.getMyTitles(708), -14384692, new ViewAction(fragment, 2)),
                LayoutParamsFactory.createLinearMargins(0, 52, 1.0f, 4, 0, 0, 0));

        // The action row is pinned to the bottom edge.
        root.addView(actionsRow, LayoutParamsFactory.createFrameMargins(-1, -2.0f, Gravity.BOTTOM, 16.0f, 0.0f, 16.0f, 24.0f));

        // The insets listener gets the action row and the fragment, so inset changes can reach the
        // bottom controls.
        root.setOnApplyWindowInsetsListener(new InsetsListener(actionsRow, fragment));

        // Tapping the local video also closes the dialog, through mode 1.
        localView.setOnClickListener(new DismissClickListener(this, 1));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // keep the screen on during the call
            window.addFlags(128);
        }

        WebRtcFactory factory = PeerCall.factoryProvider;
        // One EglBase context is shared by both renderers, and each init call receives it.
        EglBase.Context eglContext = WebRtcFactory.getEglBase().getEglBaseContext();
        localView.init(eglContext, null);
        remoteView.init(eglContext, null);
        // SCALE_ASPECT_FILL keeps the video's aspect ratio and crops it to fill each view.
        RendererCommon.ScalingType type = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        localView.setScalingType(type);
        remoteView.setScalingType(type);
        // The front-facing flag is read once, here at construction, to decide whether the remote
        // view is mirrored.
        remoteView.setMirror(CameraManager.INSTANCE.getFrontFacing());
    }
}
