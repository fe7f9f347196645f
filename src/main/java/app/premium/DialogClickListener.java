/*
 * Turns a clicked index from one shared callback into an action on the screen that built it. The
 * type, fixed at construction, picks both the class that target is cast to and what each index
 * means. Index -1 usually closes the screen, sometimes only after a check or after resetting
 * pending state. Positive indices run per-screen actions such as saving, revoking a link, opening
 * a popup menu, or toggling the microphone track, camera and capture. Types 0 to 28 have their own
 * cases, and any other value treats target as yp.
 */
package app.premium;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chatgram.messenger.R;

import ui.about.AboutFragment;
import app.ui3.AutoAnswerFragment;
import autoanswer.OptionsSheet;
import app.dispatch2.BlockClickListener;
import app.dispatch.DispatchRunnable;
import invite.ChannelInviteFragment;
import invite.ClickDismissTouchListener;
import invite.InviteLinkFragment;
import ok.MediaFragment;
import app.roulette.CameraSwitchListener;
import app.roulette.CameraManager;
import app.roulette.PeerCall;
import app.roulette.RouletteSettingsFragment;
import app.roulette.RouletteManager;
import app.roulette.VideoRouletteFragment;
import ui.widgets.IndexedFragment;
import app.username.UsernameFragment;
import app.worker.WorkQueue;

import java.util.ArrayList;

import org.renrarix.utils.LanguageCode;
import org.telegram.messenger.d8_2;
import org.telegram.messenger.dq;
import org.telegram.messenger.g20;
import org.telegram.messenger.gd_2;
import org.telegram.messenger.qm;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.t0_2;
import org.telegram.ui.ActionBar.x1_2;
import org.telegram.ui.Components.ps;
import org.telegram.ui.Components.u60;
import org.telegram.ui.bd_2;
import org.telegram.ui.ec_2;
import org.telegram.ui.ed_2;
import org.telegram.ui.fc_2;
import org.telegram.ui.g8_2;
import org.telegram.ui.g9_2;
import org.telegram.ui.go;
import org.telegram.ui.h6_2;
import org.telegram.ui.hp;
import org.telegram.ui.ka_2;
import org.telegram.ui.n50;
import org.telegram.ui.o4_2;
import org.telegram.ui.ob_2;
import org.telegram.ui.op;
import org.telegram.ui.q9_2;
import org.telegram.ui.s4_2;
import org.telegram.ui.v9_2;
import org.telegram.ui.vc_2;
import org.telegram.ui.w5_2;
import org.telegram.ui.wc_2;
import org.telegram.ui.x6_2;
import org.telegram.ui.yp;
import org.telegram.ui.yz0;
import org.telegram.ui.zb_2;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoCapturer;

// Handles action bar item clicks; the type selects which screen the target is.
public final class DialogClickListener extends org.telegram.ui.ActionBar.l_2 {
    /**
     * Fixed at construction and read on every click. It picks the case in b, and so decides both
     * the cast applied to target and the meaning of each index. Values outside 0 to 28 reach the
     * default case.
     */
    public final int type;
    /**
     * Held as Object and cast anew in each case. It must be an instance of the class that the
     * type's case expects, or the cast throws ClassCastException.
     */
    public final Object target;
    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    /**
     * Every case reacts to which == -1, mostly by closing its screen, sometimes only after a
     * check. Other indices run that case's own actions. Any index a case does not test returns
     * with no effect.
     */
    @Override
    public final void b(int which) {
        switch (this.type) {
            // Types 28, 27, 23, 20, 16, 15, 14, 13, 12, 11, 10, 9, 6, 4 and 0 only close their
            // screen on -1 and ignore every other index.
            case 28:
                if (which == -1) {
                    ((op) this.target).finishFragment();
                    return;
                }
                return;
            case 27:
                if (which == -1) {
                    ((hp) this.target).finishFragment();
                    return;
                }
                return;
            case 26:
                // Index 1 calls r0. For -1 the screen closes only when m0(true) returns true, so a
                // false result leaves it open.
                if (which != -1) {
                    if (which == 1) {
                        ((go) this.target).r0();
                    }
                } else if (((go) this.target).m0(true)) {
                    ((go) this.target).finishFragment();
                }
                break;
            case 25:
                // chatId and delayedRunnable are read once before branching because both the
                // step-0 and step-1 paths use them.
                ed_2 channelEditFragment = (ed_2) this.target;
                long chatId = channelEditFragment.m0;
                wc_2 delayedRunnable = channelEditFragment.z0;
                if (which != -1) {
                    if (which == 1) {
                        // l0 picks what index 1 does. 0 runs the request built from d and y, and 1
                        // runs the username step. Any other value makes the press do nothing.
                        if (channelEditFragment.l0 == 0) {
                            // The vibrator lookup below needs the parent activity, so without one
                            // the press is ignored.
                            if (channelEditFragment.getParentActivity() == null) {
                                return;
                            }
                            // v0 is set just before the request below is issued. While it is true,
                            // both a repeated press and back go to ed_2.g0 instead of sending
                            // again.
                            if (channelEditFragment.v0) {
                                ed_2.g0(channelEditFragment);
                                return;
                            }
                            // An empty d blocks the step: the device vibrates for 200 ms, d is
                            // handed to h0_2.E3, and nothing is sent.
                            if (channelEditFragment.d.a.length() == 0) {
                                Vibrator vibrator = (Vibrator) channelEditFragment.getParentActivity().getSystemService("vibrator");
                                // getSystemService may return null, in which case vibration is
                                // skipped.
                                if (vibrator != null) {
                                    vibrator.vibrate(200L);
                                }
                                org.telegram.messenger.h0_2.E3(channelEditFragment.d);
                                return;
                            }
                            channelEditFragment.v0 = true;
                            org.telegram.messenger.h0_2.h3(delayedRunnable, 200L);
                            // When x.g() is true, only u0 is recorded and no request is made here.
                            // Otherwise U receives d's text, an empty list, y's text and the
                            // fragment itself, and its result is kept in w0.
                            if (channelEditFragment.x.g()) {
                                channelEditFragment.u0 = true;
                                return;
                            } else {
                                channelEditFragment.w0 = dq.t1(ed_2.k0(channelEditFragment)).U(channelEditFragment.d.getText().toString(), new ArrayList(), channelEditFragment.y.getText().toString(), 2, false, null, null, -1, channelEditFragment);
                                return;
                            }
                        }
                        if (channelEditFragment.l0 != 1) {
                            return;
                        }
                        // With e0 set, the x0 handler is called when present. Control then falls
                        // through to the x0 check below, so a null x0 opens n50 instead.
                        if (channelEditFragment.e0) {
                            g20 privacyHandler = channelEditFragment.x0;
                            if (privacyHandler != null) {
                                privacyHandler.a(channelEditFragment, chatId);
                            }
                        } else if (channelEditFragment.y.length() != 0) {
                            // A non-empty y with d0 false is rejected the same way as an empty d:
                            // the device vibrates and Y is passed to E3.
                            if (!channelEditFragment.d0) {
                                Vibrator vibrator2 = (Vibrator) channelEditFragment.getParentActivity().getSystemService("vibrator");
                                if (vibrator2 != null) {
                                    vibrator2.vibrate(200L);
                                }
                                org.telegram.messenger.h0_2.E3(channelEditFragment.Y);
                                return;
                            }
                            org.telegram.messenger.h0_2.h3(delayedRunnable, 200L);
                            dq controller = dq.t1(ed_2.h0(channelEditFragment));
                            // The username sent is b0, not y's current text. The request, both
                            // bd_2 callbacks (0 and 1) and the fragment are given to qm, which is
                            // passed as sendRequest's callback.
                            String username = channelEditFragment.b0;
                            bd_2 resultCallback = new bd_2(this, 0);
                            bd_2 resultCallback2 = new bd_2(this, 1);
                            TLRPC.TL_channels_updateUsername request = new TLRPC.TL_channels_updateUsername();
                            request.channel = controller.i1(chatId);
                            request.username = username;
                            controller.getConnectionsManager().sendRequest(request, new qm(controller, chatId, username, resultCallback, channelEditFragment, request, resultCallback2), 64);
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(channelEditFragment.getParentActivity());
                            x1_2 alertDialog = builder.a;
                            alertDialog.U = gd_2.M0(R.string.ChannelPublicEmptyUsernameTitle, null);
                            alertDialog.W = gd_2.M0(R.string.ChannelPublicEmptyUsername, null);
                            builder.k(gd_2.M0(R.string.Close, null), null);
                            channelEditFragment.showDialog(alertDialog);
                            return;
                        }
                        // Reached after the e0 branch or once the username request is sent. The
                        // flow goes on to n50 only when x0 is null; a set handler ends it here.
                        if (channelEditFragment.x0 == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("step", 2);
                            bundle.putLong("chatId", chatId);
                            bundle.putInt("chatType", 2);
                            channelEditFragment.presentFragment(new n50(bundle), true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Back while v0 is set goes to ed_2.g0 rather than closing, the same guard used on
                // the step-0 press.
                if (channelEditFragment.v0) {
                    ed_2.g0(channelEditFragment);
                    return;
                } else {
                    channelEditFragment.finishFragment();
                    return;
                }
            case 24:
                vc_2 themePreviewFragment = (vc_2) this.target;
                if (which == -1) {
                    // Back closes directly when b is below c1() or a1() is false. Only when b has
                    // reached c1() and a1() holds does f1() run instead.
                    if (themePreviewFragment.b < themePreviewFragment.c1() || !themePreviewFragment.a1()) {
                        themePreviewFragment.finishFragment();
                        return;
                    } else {
                        themePreviewFragment.f1();
                        return;
                    }
                }
                if (which == 1) {
                    // Index 1 snapshots the window into an ARGB_8888 bitmap the size of the decor
                    // view. The decor view must be a FrameLayout for both this cast and the later
                    // addView.
                    FrameLayout frameLayout = (FrameLayout) themePreviewFragment.getParentActivity().getWindow().getDecorView();
                    Bitmap createBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    // O is made fully transparent only for the draw call, so the snapshot leaves
                    // it out, and is then restored to full opacity.
                    themePreviewFragment.O.setAlpha(0.0f);
                    frameLayout.draw(canvas);
                    themePreviewFragment.O.setAlpha(1.0f);
                    // The opaque black paint uses CLEAR mode, so whatever it draws erases pixels
                    // rather than painting them.
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(-16777216);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint2.setFilterBitmap(true);
                    int[] iArr = new int[2];
                    // O's window position plus half its size gives the centre handed to ec_2; for
                    // example, O at x 40 with width 100 gives 90. The radius is the larger bitmap
                    // side plus h0_2.n, so 1080x2340 gives 2340 plus n.
                    themePreviewFragment.O.getLocationInWindow(iArr);
                    float f = iArr[0];
                    float f2 = iArr[1];
                    // CLAMP makes any sample outside the bitmap repeat its edge pixels.
                    paint2.setShader(new BitmapShader(createBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    themePreviewFragment.p0 = new ec_2(themePreviewFragment, themePreviewFragment.getParentActivity(), canvas, f + (themePreviewFragment.O.getMeasuredWidth() / 2.0f), f2 + (themePreviewFragment.O.getMeasuredHeight() / 2.0f), Math.max(createBitmap.getHeight(), createBitmap.getWidth()) + org.telegram.messenger.h0_2.n, paint, createBitmap, paint2, f, f2, 0);
                    themePreviewFragment.p0.setOnTouchListener(new ClickDismissTouchListener(0));
                    // q0 is zeroed before a 400 ms animator from 0 to 1 starts. fc_2 receives its
                    // value updates and s4_2 its lifecycle events.
                    themePreviewFragment.q0 = 0.0f;
                    themePreviewFragment.r0 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    themePreviewFragment.r0.addUpdateListener(new fc_2(themePreviewFragment, 0));
                    themePreviewFragment.r0.addListener(new s4_2(themePreviewFragment, 17));
                    themePreviewFragment.r0.setDuration(400L);
                    themePreviewFragment.r0.setInterpolator(ps.e);
                    themePreviewFragment.r0.start();
                    frameLayout.addView(themePreviewFragment.p0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    org.telegram.messenger.h0_2.g3(new zb_2(themePreviewFragment, 0));
                    return;
                }
                return;
            case 23:
                if (which == -1) {
                    ((ob_2) this.target).finishFragment();
                    return;
                }
                return;
            case 22:
                ka_2 secretFragment = (ka_2) this.target;
                if (which == -1) {
                    secretFragment.finishFragment();
                    return;
                } else {
                    if (which == 1) {
                        // Index 1 calls ka_2.g0 and then ka_2.h0, in that order.
                        ka_2.g0(secretFragment);
                        ka_2.h0(secretFragment);
                        return;
                    }
                    return;
                }
            case 21:
                v9_2 renameFragment = (v9_2) this.target;
                if (which == -1) {
                    renameFragment.finishFragment();
                    return;
                } else {
                    // Index 1 acts only when a holds text: c0 runs and then the screen closes.
                    // With empty text the press does nothing.
                    if (which == 1 && renameFragment.a.getText().length() != 0) {
                        v9_2.c0(renameFragment);
                        renameFragment.finishFragment();
                        return;
                    }
                    return;
                }
            case 20:
                if (which == -1) {
                    ((q9_2) this.target).finishFragment();
                    return;
                }
                return;
            case 19:
                g9_2 backupFragment = (g9_2) this.target;
                if (which == -1) {
                    // Back closes only when g0(...).s() is false; when it is true, m0(true) runs
                    // and the screen stays open. Indices 2 and 3 call h0 with false and true.
                    if (g9_2.g0(backupFragment).s()) {
                        backupFragment.m0(true);
                        return;
                    } else {
                        backupFragment.finishFragment();
                        return;
                    }
                }
                if (which == 2) {
                    g9_2.h0(backupFragment, false);
                    return;
                } else {
                    if (which == 3) {
                        g9_2.h0(backupFragment, true);
                        return;
                    }
                    return;
                }
            case 18:
                g8_2 chatSettingsFragment = (g8_2) this.target;
                if (which == -1) {
                    // Back first clears pending state. If S or T is non-zero or J is set, all
                    // three are reset and E0 then x0 run, leaving the screen open. For example, S
                    // = 3 is reset to 0, and a second back press then closes.
                    if (chatSettingsFragment.S != 0 || chatSettingsFragment.T != 0 || chatSettingsFragment.J) {
                        chatSettingsFragment.J = false;
                        chatSettingsFragment.S = 0;
                        chatSettingsFragment.T = 0;
                        chatSettingsFragment.E0();
                        chatSettingsFragment.x0();
                        return;
                    }
                    chatSettingsFragment.finishFragment();
                    return;
                }
                return;
            case 17:
                x6_2 bottomSheetHost = (x6_2) this.target;
                if (which == -1) {
                    // When h0(...).s() holds, back stops the g0 queue and then, if P exists, calls
                    // f(false) and e() on it without closing. Otherwise the screen closes.
                    if (x6_2.h0(bottomSheetHost).s()) {
                        WorkQueue asyncTaskQueue = bottomSheetHost.g0;
                        if (asyncTaskQueue != null) {
                            asyncTaskQueue.stop();
                        }
                        h6_2 sweepAnimation = bottomSheetHost.P;
                        if (sweepAnimation != null) {
                            sweepAnimation.f(false);
                            bottomSheetHost.P.e();
                            return;
                        }
                        return;
                    }
                    bottomSheetHost.finishFragment();
                    return;
                }
                // Index 1 calls n0, and 3 and 4 call o0 with false and true. Index 2 and any other
                // value do nothing.
                if (which == 1) {
                    x6_2.n0(bottomSheetHost);
                    return;
                }
                if (which == 3) {
                    x6_2.o0(bottomSheetHost, false);
                    return;
                } else {
                    if (which == 4) {
                        x6_2.o0(bottomSheetHost, true);
                        return;
                    }
                    return;
                }
            case 16:
                if (which == -1) {
                    ((w5_2) this.target).finishFragment();
                    return;
                }
                return;
            case 15:
                if (which == -1) {
                    ((o4_2) this.target).finishFragment();
                    return;
                }
                return;
            case 14:
                if (which == -1) {
                    ((yz0) this.target).finishFragment();
                    return;
                }
                return;
            case 13:
                if (which == -1) {
                    ((org.telegram.ui.n_2) this.target).finishFragment();
                    return;
                }
                return;
            case 12:
                if (which == -1) {
                    ((org.telegram.ui.j_2) this.target).finishFragment();
                    return;
                }
                return;
            case 11:
                if (which == -1) {
                    ((org.telegram.ui.f_2) this.target).finishFragment();
                    return;
                }
                return;
            case 10:
                if (which == -1) {
                    ((MediaFragment) this.target).finishFragment();
                    return;
                }
                return;
            case 9:
                if (which == -1) {
                    ((UsernameFragment) this.target).finishFragment();
                    return;
                }
                return;
            case 8:
                InviteLinkFragment inviteLinkFragment = (InviteLinkFragment) this.target;
                if (which == -1) {
                    inviteLinkFragment.finishFragment();
                    return;
                } else {
                    // revokeIndex is read from the fragment at click time, so the index that
                    // revokes depends on how that fragment numbered its items.
                    if (which == inviteLinkFragment.revokeIndex) {
                        inviteLinkFragment.revokeLink();
                        return;
                    }
                    return;
                }
            case 7:
                ChannelInviteFragment channelInviteFragment = (ChannelInviteFragment) this.target;
                if (which == -1) {
                    // The fragment closes directly when hasChanges() returns false; otherwise
                    // confirmDiscard() is called.
                    if (!channelInviteFragment.hasChanges()) {
                        channelInviteFragment.finishFragment();
                        return;
                    } else {
                        channelInviteFragment.confirmDiscard();
                        return;
                    }
                }
                // Index 1 saves first and then closes, whatever hasChanges() returns.
                if (which == 1) {
                    channelInviteFragment.save();
                    channelInviteFragment.finishFragment();
                    return;
                }
                return;
            case 6:
                if (which == -1) {
                    ((AutoAnswerFragment) this.target).finishFragment();
                    return;
                }
                return;
            case 5:
                // Back dismisses the OptionsSheet instead of calling finishFragment.
                if (which == -1) {
                    ((OptionsSheet) this.target).dismiss();
                    return;
                }
                return;
            case 4:
                if (which == -1) {
                    ((AboutFragment) this.target).finishFragment();
                    return;
                }
                return;
            case 3:
                IndexedFragment level = (IndexedFragment) this.target;
                if (which == -1) {
                    level.finishFragment();
                    return;
                } else {
                    // The confirming index is the fragment's selectedIndex, read at click time,
                    // not a fixed constant.
                    if (which == level.selectedIndex) {
                        level.onConfirm();
                        return;
                    }
                    return;
                }
            case 2:
                if (which == -1) {
                    // Back closes only when onBackPressed(true) returns true.
                    if (((RouletteSettingsFragment) this.target).onBackPressed(true)) {
                        ((RouletteSettingsFragment) this.target).finishFragment();
                        return;
                    }
                    return;
                } else {
                    // Index 2 opens a popup anchored on menuView with a report item and a block
                    // item, titled through LanguageCode. Only the second item gets true as its
                    // last argument. With no menuView nothing is shown.
                    if (which == 2) {
                        RouletteSettingsFragment rouletteFragment = (RouletteSettingsFragment) this.target;
                        t0_2 menuView = rouletteFragment.menuView;
                        if (menuView != null) {
                            u60 options = u60.G(rouletteFragment, menuView);
                            LanguageCode lang = LanguageCode.INSTANCE;
                            options.c(R.drawable.msg_report, lang.getMyTitles(716), new DispatchRunnable(rouletteFragment, 27), false);
                            options.c(R.drawable.msg_block, lang.getMyTitles(717), new BlockClickListener(rouletteFragment, 17), true);
                            options.Y();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 1:
                VideoRouletteFragment videoRouletteFragment = (VideoRouletteFragment) this.target;
                // Back and index 5 both reach the finishFragment at the end of this case. Indices
                // 2, 3 and 4 return earlier, and any other index does nothing.
                if (which != -1) {
                    if (which == 2) {
                        String id = RouletteManager.id;
                        boolean wasMuted = RouletteManager.muted;
                        // The flag is flipped first, then the audio track is enabled with the old
                        // value, which equals the new unmuted state. For example, wasMuted false
                        // gives muted true and a disabled track.
                        RouletteManager.muted = !wasMuted;
                        PeerCall connection = RouletteManager.peerCall;
                        if (connection != null) {
                            MediaStreamTrack localTrack = connection.getAudioTrack();
                            if (localTrack != null) {
                                localTrack.setEnabled(wasMuted);
                            }
                        }
                        // updateState runs even when no peerCall or audio track exists.
                        RouletteManager.updateState();
                        return;
                    }
                    if (which == 3) {
                        String id = RouletteManager.id;
                        // The camera flag is flipped, then the local video track, if any, is
                        // enabled to match it.
                        CameraManager.INSTANCE.setCameraOn(!CameraManager.INSTANCE.getCameraOn());
                        MediaStreamTrack videoTrack = CameraManager.INSTANCE.getLocalVideoTrack();
                        if (videoTrack != null) {
                            videoTrack.setEnabled(CameraManager.INSTANCE.getCameraOn());
                        }
                        if (CameraManager.INSTANCE.getCameraOn()) {
                            VideoCapturer cameraCapturer = CameraManager.INSTANCE.getCapturer();
                            // Capture starts at 640x480, 24 fps, only when a capturer exists and
                            // is not already capturing. If startCapture throws, the error goes to
                            // d8_2.g and capturing stays false.
                            if (cameraCapturer != null && !CameraManager.INSTANCE.getCapturing()) {
                                try {
                                    cameraCapturer.startCapture(640, 480, 24);
                                    CameraManager.INSTANCE.setCapturing(true);
                                } catch (Throwable th) {
                                    d8_2.g(th);
                                }
                            }
                        } else if (CameraManager.INSTANCE.getCapturing()) {
                            try {
                                VideoCapturer activeCapturer = CameraManager.INSTANCE.getCapturer();
                                if (activeCapturer != null) {
                                    activeCapturer.stopCapture();
                                }
                            } catch (Throwable th2) {
                                d8_2.g(th2);
                            }
                            CameraManager.INSTANCE.setCapturing(false);
                        }
                        RouletteManager.updateState();
                        return;
                    }
                    if (which == 4) {
                        String id = RouletteManager.id;
                        // Switching needs a capturer; with none the press is ignored.
                        // CameraSwitchListener is the handler WebRTC reports the switch outcome
                        // to.
                        CameraVideoCapturer switchCapturer = CameraManager.INSTANCE.getCapturer();
                        if (switchCapturer != null) {
                            switchCapturer.switchCamera(new CameraSwitchListener());
                            return;
                        }
                        return;
                    }
                    if (which != 5) {
                        return;
                    }
                }
                videoRouletteFragment.finishFragment();
                return;
            case 0:
                // Back closes the PremiumStarsFragment, and other indices are ignored.
                if (which == -1) {
                    ((PremiumStarsFragment) this.target).finishFragment();
                    return;
                }
                return;
            default:
                // Any type outside 0 to 28 lands here, so target must be a yp. Back closes only
                // when u0(true) returns true, and index 1 calls z0(true).
                yp sessionFragment = (yp) this.target;
                if (which == -1) {
                    if (sessionFragment.u0(true)) {
                        sessionFragment.finishFragment();
                        return;
                    }
                    return;
                } else {
                    if (which == 1) {
                        sessionFragment.z0(true);
                        return;
                    }
                    return;
                }
        }
    }
}
