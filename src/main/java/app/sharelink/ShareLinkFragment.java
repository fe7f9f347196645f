/*
 * Shows a shareable link for a user or chat as a themed QR code, with a reveal transition, a theme
 * and backdrop picker panel, QR scanning, and saving or sharing of the code. onFragmentCreate
 * resolves which peer to show, and createView picks the link, builds the ChatPresenter (shareView)
 * and its ShareController, applies any cached theme and starts loading. The transition callbacks
 * drive the reveal and schedule revealRunnable. updatePanel lazily creates the picker panel and
 * its overlay, then setupGridTabs configures their tabs and grid once. Views, controller and
 * scanner live in shared fields that clearViews, onPause and onFragmentDestroy release, and
 * loading ids are tracked so cancelRequests can cancel them.
 */
package app.sharelink;

import app.ui.ResultCallback;
import app.ui.ScrollRouter;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.graphics.ColorUtils;

import app.net.ResponseParser;

import layout.LayoutParamsFactory;

import app.permissions.PermissionCallback;

import app.delegate.TransitionListener;

import java.util.ArrayList;

import app.math.MathUtils;

import ok.SettingsPage;

import app.text.TextJoin;

import app.util.Strings;

import com.chatgram.messenger.R;

import org.telegram.messenger.Utilities;
import org.telegram.messenger.AccountController;
import org.telegram.messenger.Log2;
import org.telegram.messenger.DialogFilterManager;
import org.telegram.messenger.UserObject;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.PrivacyController;
import org.telegram.messenger.ObjectPool;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.AppSettings;
import org.telegram.messenger.ChatObject;
import org.telegram.messenger.SharedConfig;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme2;
import org.telegram.ui.Components.OverlayScrollListener;
import org.telegram.ui.Components.PresenterCallback;
import org.telegram.ui.Components.OverlayCallback;
import org.telegram.ui.HostCallback;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.PermissionsHelper;
import org.telegram.ui.LaunchHost;
import org.telegram.ui.web.BackdropCallback;
import org.telegram.ui.web.RevealUpdateListener;
import org.telegram.ui.web.TabsChangeListener;
import org.telegram.utils.twidget.ShareRunnable;

import app.tasks.AnimatedQrView;

public class ShareLinkFragment extends BaseFragment {
  /**
   * Request codes that onRequestPermissionsResultFragment switches on; saveQrImage passes
   * PERMISSION_STORAGE to requestPermissions.
   */
  private static final int PERMISSION_SCAN = 34;
  private static final int PERMISSION_STORAGE = 4;
  /**
   * True only when the "immediate" argument is set and the device perf class equals 2; it is
   * passed to shareView, and startAnimation negates it to decide whether the loading calls show a
   * dialog.
   */
  public boolean immediateOpen;
  /**
   * Set when saveQrImage has to ask for storage permission; the result handler resumes the save
   * only while this is true, then clears it.
   */
  public boolean storagePermissionPending;
  public QrScannerView qrScanner;
  /**
   * Set once an opening transition ends, so a view rebuilt later by createView starts fully
   * revealed instead of waiting for an animation that will not run again.
   */
  public boolean transitionFinished;
  /**
   * Theme hash XOR header colour from the previous updatePanel call; the tabs are invalidated only
   * when this key or the panel offset changes.
   */
  public int lastHeaderKey;
  public LinearGradient topGradient;
  public LinearGradient bottomGradient;
  public long userId;
  public long chatId;
  public HostCallback launchCallback;
  public BackdropGrid gridView;
  public ChatPresenter shareView;
  /**
   * Insets of the tab bar background, computed in setupGridTabs from the first ThemeTables frame.
   */
  public int backgroundLeft;
  public ShareController shareController;
  public int backgroundTop;
  public FrameLayout container;
  public int backgroundBottom;
  public float containerTranslationY;
  public SharePanel pickerSheet;
  public boolean tabsShadowVisible;
  public LinearGradient tabsGradient;
  public float revealProgress;
  public Paint shadowPaint;
  public float startX;
  public float startY;
  public boolean gridPrepared;
  /**
   * Window's original navigation bar contrast setting; null means nothing is saved, so
   * disableNavBarContrast captures it once and onPause restores it and resets the field to null.
   */
  public Boolean navContrastOriginal;
  public float offsetX;
  public float offsetY;
  public OverlayView overlayView;
  /**
   * Posted on container after the opening transition and removed in clearViews, onFragmentDestroy
   * and before each repost, so at most one is pending.
   */
  public final ViewRunnable revealRunnable = new ViewRunnable(this, 0);
  public final Paint scrimPaint = new Paint();
  public float lastScrollY = Float.NaN;
  public final int[] locationA = new int[2];
  public final int[] locationB = new int[2];
  public final Paint gradientPaint = new Paint();
  public final Matrix gradientMatrix = new Matrix();
  public final Paint fillPaint = new Paint(1);
  public final RectF tmpRect = new RectF();
  public final float[] tmpPoint = new float[2];
  public final int[] viewLocation = new int[2];
  public final int[] parentLocation = new int[2];
  /**
   * A value of -1 means no request is pending; requestAccount records the account the per-account
   * loading was started on, so cancelRequests cancels it on that same NotificationCenter even if
   * currentAccount has since changed.
   */
  public int accountRequestId = -1;
  public int globalRequestId = -1;
  public int requestAccount = -1;
  public final Paint tabsPaint = new Paint();
  public final RectF tabsRect = new RectF();
  public final int[] tabsLocation = new int[2];
  public final int[] gridLocation = new int[2];
  public final int[] containerLocation = new int[2];
  public final Path clipPath = new Path();
  public final RectF clipRect = new RectF();
  public final ObjectPool objectPool = new ObjectPool(3);
  public final RectF boundsRect = new RectF();

  /**
   * Sets the inherited hasOwnBackground flag because this screen draws its own background.
   */
  public ShareLinkFragment(Bundle args) {
    super(args);
    hasOwnBackground = true;
  }

  /**
   * Cancels any earlier loadings first, because overwriting their ids would leave them impossible
   * to cancel. It then starts one per-account and one global loading, with a dialog unless
   * immediateOpen is set, and keeps both ids for cancelRequests before starting the animator.
   */
  public static void startAnimation(ShareLinkFragment fragment, AnimatorSet animatorSet) {
    fragment.cancelRequests();
    boolean showDialog = !fragment.immediateOpen;
    fragment.requestAccount = fragment.currentAccount;
    fragment.accountRequestId =
        NotificationCenter.getInstance(fragment.requestAccount)
            .startLoading(null, -1, showDialog);
    fragment.globalRequestId =
        NotificationCenter.getGlobalInstance().startLoading(null, -1, showDialog);
    animatorSet.start();
  }

  /**
   * Opens a SettingsPage for the signed-in user and does nothing without a parent activity. If the
   * page is not already in collectibles mode, this switches it over, swaps its QR view for an
   * AnimatedQrView, shows the collectibles info row and disables list animations before showing
   * it.
   */
  public static void showCollectiblesInfo(ShareLinkFragment fragment) {
    if (fragment.getParentActivity() == null) return;
    SettingsPage sheet =
        new SettingsPage(
            fragment.getParentActivity(),
            fragment.currentAccount,
            fragment.getUserConfig().getClientUserId(),
            null,
            null);

    if (!sheet.collectiblesMode) {
      sheet.collectiblesMode = true;
      View qrView = sheet.qrView;
      if (qrView != null && qrView.getParent() instanceof ViewGroup) {
        ViewGroup vg = (ViewGroup) sheet.qrView.getParent();
        // The replacement is inserted at the old child index so its position among its siblings
        // stays the same.
        int idx = vg.indexOfChild(sheet.qrView);
        vg.removeView(sheet.qrView);
        Context context = sheet.getContext();
        vg.addView(
            sheet.qrView = new AnimatedQrView(context, 250, 2, 0),
            idx,
            LayoutParamsFactory.fillParams(-1.0F, -1));
      }
      View collectiblesRow = sheet.collectiblesRow;
      if (collectiblesRow != null) {
        String linkText = LocaleController.getString(R.string.Gift2BrowseCollectiblesInfo, null);
        TextView collectiblesText = sheet.collectiblesText;
        collectiblesText.setText(linkText);
        collectiblesText.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
        collectiblesRow.setVisibility(View.VISIBLE);
      }
      sheet.recyclerListView.setAnimationsEnabled(false);
    }
    sheet.show();
  }

  /**
   * Walks the view tree depth first and turns off both scrollbars on the given view and every
   * descendant; views that are not ViewGroups end the recursion.
   */
  public static void hideScrollbars(View v) {
    v.setVerticalScrollBarEnabled(false);
    v.setHorizontalScrollBarEnabled(false);
    if (v instanceof ViewGroup vg) {
      for (int i = 0; i < vg.getChildCount(); i++) {
        hideScrollbars(vg.getChildAt(i));
      }
    }
  }

  /**
   * Hands a PermissionCallback bound to this fragment and its account to PermissionsHelper; what
   * happens after the answer is up to that callback.
   */
  public static void showScanHint(BaseFragment fragment) {
    int account = fragment.getCurrentAccount();
    PermissionCallback cb = new PermissionCallback(account, fragment, 14);
    PermissionsHelper.requestPermission(fragment.getParentActivity(), 1, cb);
  }

  /**
   * Builds nine alpha-only stops spaced evenly over 0..1, with t = i/8, so stop 4 sits at 0.5.
   * Each colour has zero RGB and alpha round(fade*255): a fade of 0.5 gives (int)(127.5+0.5) =
   * 128, i.e. 0x80000000. With fadeIn false the fade is mirrored as 1-fade. The gradient runs from
   * y=0 to y=1, so it only spans a view once a local matrix scales it, and CLAMP holds the end
   * colours beyond that range.
   */
  public static LinearGradient createFadeGradient(boolean fadeIn) {
    int[] colors = new int[9];
    float[] positions = new float[9];
    for (int i = 0; i < colors.length; i++) {
      float t = i / (float) (colors.length - 1);
      float fade = MathUtils.interpolate(t, 2f, 3f, t * t);
      if (!fadeIn) fade = 1 - fade;
      colors[i] = (((int) (fade * 0xFF + 0.5f)) << 24);
      positions[i] = t;
    }
    return new LinearGradient(0, 0, 0, 1, colors, positions, Shader.TileMode.CLAMP);
  }

  /**
   * Together with isSwipeBackEnabled, this keeps the custom reveal from being interrupted by swipe
   * gestures.
   */
  @Override
  public final boolean canBeginSlide() {
    return false;
  }

  /**
   * Stops the pending reveal, the scanner and the controller before the base clears views, then
   * releases shareView and drops every view reference so the next createView builds from scratch.
   * The launch callback and loading requests are not touched here; onFragmentDestroy handles them.
   */
  @Override
  public final void clearViews() {
    if (container != null) {
      container.removeCallbacks(revealRunnable);
    }
    if (qrScanner != null) {
      qrScanner.stop();
      qrScanner = null;
    }
    if (shareController != null) {
      shareController.destroy();
      shareController = null;
    }
    super.clearViews();
    if (shareView != null) {
      shareView.release();
      shareView = null;
    }
    container = null;
    pickerSheet = null;
    overlayView = null;
    gridView = null;
  }

  /**
   * Returns no action bar; back handling is done entirely in onBackPressed.
   */
  @Override
  public final ActionBar createActionBar(Context context) {
    return null;
  }

  /**
   * Builds the screen in three stages: backdrop loading through the per-account cache, choice of
   * the link to share, and creation of the presenter and controller with the initial theme.
   */
  @Override
  public final View createView(Context context) {
    // The static cache array is indexed by account number and filled lazily, so fragments on the
    // same account share one backdrop cache.
    ThemeBackdropCache[] instances = ThemeBackdropCache.instances;
    if (instances[currentAccount] == null) {
      instances[currentAccount] = new ThemeBackdropCache(currentAccount);
    }
    ThemeBackdropCache cache = instances[currentAccount];
    // Apply already cached backdrops before the request completes.
    TLRPC.TL_shareThemeBackdrops cached = cache.response;
    BackdropLoader.setBackdrops(cached != null ? cached.backdrops : null);
    TLRPC.TL_shareThemeBackdrops current = cache.response;
    ArrayList backdropList = current != null ? current.backdrops : null;
    BackdropCallback onBackdrops = new BackdropCallback(this, cache, backdropList, 8);
    // If the backdrops are already loaded the callback runs now; otherwise it is queued, and only
    // the caller that finds loading false sends the request, so several fragments opening together
    // do not send duplicates.
    if (cache.loaded) {
      onBackdrops.run();
    } else {
      cache.pendingCallbacks.add(onBackdrops);
      if (!cache.loading) {
        cache.loading = true;
        TLRPC.TL_messages_getShareThemeBackdrops req =
            new TLRPC.TL_messages_getShareThemeBackdrops();
        TLRPC.TL_shareThemeBackdrops previous = cache.response;
        // Sends the hash of the previous response, or 0 when nothing has been received yet.
        req.hash = previous != null ? previous.hash : 0;
        ConnectionsManager.getInstance(cache.account)
            .sendRequestTyped(req, new ResponseParser(0), new ResultCallback(cache, 19));
      }
    }

    Activity activity = getParentActivity();
    LaunchHost host = activity instanceof LaunchActivity la ? la.launchHost : null;
    // Registers a HostCallback with the LaunchHost at most once per fragment (guarded by
    // launchCallback) and notifies the host's listeners; onFragmentDestroy removes it again.
    if (host != null && launchCallback == null) {
      HostCallback callback = new HostCallback(host, 27);
      host.listeners.add(callback);
      host.notifyListeners();
      launchCallback = callback;
    }

    // Pick the link to share: public username, phone number or a temporary contact token.
    DialogFilterManager messages = DialogFilterManager.getInstance(currentAccount);
    String baseUrl = TextJoin.appendAndBuild(new StringBuilder("https://"), messages.linkPrefix, "/");
    ShareInfo info;
    // The chat branch runs only for a chat id with no user id. Its peer id is negated (-chatId),
    // which is why the theme lookup below treats peerId > 0 as a user and calls
    // getChatFull(-peerId) otherwise.
    if (userId == 0 && chatId != 0) {
      TLRPC.Chat chat = messages.getChat(chatId);
      String username = ChatObject.getPublicUsername(chat, false);
      if (username != null) {
        info =
            new ShareInfo(
                Strings.concat(baseUrl, username),
                username,
                true,
                false,
                false,
                -chatId,
                ChatObject.hasAdminRight(1, chat));
      } else {
        info = new ShareInfo(baseUrl, chat != null ? chat.title : "", false, false, false, -chatId, false);
      }
    } else {
      // Another user without a public username gets the base URL and their name. For the signed-in
      // user without one, a phone link or a contact token is chosen below.
      boolean self = userId == AccountController.getInstance(currentAccount).getClientUserId();
      TLRPC.User user = messages.getUser(userId);
      String username = user != null ? UserObject.getPublicUsername(user) : null;
      if (username != null) {
        info = new ShareInfo(Strings.concat(baseUrl, username), username, true, false, self, userId, self);
      } else if (!self) {
        info =
            new ShareInfo(
                baseUrl, user != null ? UserObject.getUserName(user) : "", false, false, false, userId, false);
      } else {
        boolean showPhone = false;
        if (user != null && user.phone != null) {
          ArrayList phoneRules = PrivacyController.getInstance(currentAccount).getPrivacyRules(6);
          if (phoneRules != null) {
            // Walks the first rule list in order, and the first AllowAll, DisallowAll or
            // AllowContacts rule sets the value to 0, 2 or 1; other rule types are skipped, and a
            // list with none of them leaves 2. A null list leaves showPhone false, which leads to
            // the token link.
            int phoneVisibility = 2;
            for (int i = 0; i < phoneRules.size(); i++) {
              TLRPC.PrivacyRule rule = (TLRPC.PrivacyRule) phoneRules.get(i);
              if (rule instanceof TLRPC.TL_privacyValueAllowAll) {
                phoneVisibility = 0;
                break;
              }
              if (rule instanceof TLRPC.TL_privacyValueDisallowAll) {
                phoneVisibility = 2;
                break;
              }
              if (rule instanceof TLRPC.TL_privacyValueAllowContacts) {
                phoneVisibility = 1;
                break;
              }
            }
            // When the value is 2, the second rule list decides. If it is null or empty the phone
            // is shown; otherwise the first AllowAll shows it, and the first DisallowAll or
            // AllowContacts stops the scan without showing it. For example, [DisallowAll] in the
            // first list and [AllowContacts] in the second gives the token link.
            if (phoneVisibility == 2) {
              ArrayList addByPhoneRules = PrivacyController.getInstance(currentAccount).getPrivacyRules(7);
              if (addByPhoneRules == null || addByPhoneRules.isEmpty()) {
                showPhone = true;
              } else {
                for (int i = 0; i < addByPhoneRules.size(); i++) {
                  TLRPC.PrivacyRule rule = (TLRPC.PrivacyRule) addByPhoneRules.get(i);
                  if (rule instanceof TLRPC.TL_privacyValueAllowAll) {
                    showPhone = true;
                    break;
                  }
                  if (rule instanceof TLRPC.TL_privacyValueDisallowAll
                      || rule instanceof TLRPC.TL_privacyValueAllowContacts) {
                    break;
                  }
                }
              }
            } else {
              // A value of 0 or 1 (for example a list of [AllowContacts]) shows the phone
              // directly.
              showPhone = true;
            }
          }
        }
        if (showPhone) {
          // Adds a leading "+" when it is missing: "15550100" becomes "+15550100", and the link
          // becomes baseUrl + "+15550100".
          String phone = user.phone.startsWith("+") ? user.phone : "+" + user.phone;
          info = new ShareInfo(Strings.concat(baseUrl, phone), phone, false, false, true, userId, true);
        } else {
          TLRPC.TL_exportedContactToken token = messages.exportedContactToken;
          // The token counts only while its expires value, in seconds, is later than now;
          // currentTimeMillis()/1000 converts the clock to seconds. A missing or expired token
          // leaves the link null.
          TLRPC.TL_exportedContactToken validToken =
              token != null && token.expires > System.currentTimeMillis() / 1000
                  ? messages.exportedContactToken
                  : null;
          String link = validToken != null ? validToken.url : null;
          info =
              new ShareInfo(
                  link, user != null ? UserObject.getUserName(user) : "", false, true, true, userId, true);
        }
      }
    }
    container = new FrameLayout(context);

    shareView =
        new ChatPresenter(
            context,
            currentAccount,
            info.link,
            info.title,
            info.isPublic,
            new PresenterCallback(this, 5));
    container.addView(shareView, LayoutParamsFactory.fillParams(-1.0F, -1));
    shareView.setImmediateOnOpen(immediateOpen);
    shareView.setRevealOpening(true);
    // Sets the starting reveal. A view rebuilt after the transition is fully revealed and
    // schedules revealRunnable after 680 ms as onTransitionAnimationEnd does. Otherwise it starts
    // at 0 so onCustomTransitionAnimation can animate it.
    if (transitionFinished) {
      shareView.setReveal(1);
      container.postDelayed(revealRunnable, 680L);
    } else if (AndroidUtilities.isTablet()) {
      // Tablets don't run a custom transition; show the QR immediately.
      shareView.setReveal(1);
      shareView.revealEnabled = false;
    } else {
      shareView.setReveal(0);
    }
    fragmentView = container;
    // Any previous controller is destroyed before it is replaced, so only the new one is attached
    // to the new shareView.
    if (shareController != null) {
      shareController.destroy();
    }
    ShareController controller = new ShareController(currentAccount, shareView, info);
    shareController = controller;
    shareView.setTimerOnly(info.timerOnly);
    shareView.setTemporaryLink(info.timerOnly);
    // Theme lookup order: the controller's per-account cache keyed by peerId, then the share_theme
    // of the loaded UserFull or ChatFull, then TL_shareThemeDefault when full info exists but has
    // no theme. If the full info is not loaded the result is null and no theme is applied here.
    LongSparseArray cachedThemes = ShareController.getCachedThemes(currentAccount);
    CachedTheme cachedEntry = (CachedTheme) cachedThemes.get(info.peerId);
    TLRPC.ShareTheme cachedTheme;
    if (cachedEntry != null) {
      cachedTheme = cachedEntry.theme;
    } else {
      DialogFilterManager messagesController = DialogFilterManager.getInstance(currentAccount);
      if (info.peerId > 0) {
        TLRPC.UserFull userFull = messagesController.getUserFull(info.peerId);
        if (userFull != null) {
          cachedTheme = userFull.share_theme;
          if (cachedTheme == null) {
            cachedTheme = new TLRPC.TL_shareThemeDefault();
          }
        } else {
          cachedTheme = null;
        }
      } else {
        TLRPC.ChatFull chatFull = messagesController.getChatFull(-info.peerId);
        if (chatFull != null) {
          cachedTheme = chatFull.share_theme;
          if (cachedTheme == null) {
            cachedTheme = new TLRPC.TL_shareThemeDefault();
          }
        } else {
          cachedTheme = null;
        }
      }
    }
    if (cachedTheme != null) {
      // Instant mode is switched on only around this first applyTheme call, so later theme changes
      // are applied without it.
      shareView.setInstantTheme(true);
      controller.applyTheme(cachedTheme);
      shareView.setInstantTheme(false);
    }
    shareView.setThemeEditable(info.themeEditable);
    if (info.themeEditable) shareView.setGiftsOwner(info.peerId);
    // Without remote loading only the defaults are loaded, with fees set to 0. Otherwise the
    // controller subscribes to SHARE_THEME_UPDATED, refreshes the links, loads the defaults and
    // starts observing.
    if (!info.remoteLoad) {
      shareView.setFeeStars(0L);
      controller.loadDefaults();
    } else {
      NotificationCenter.getInstance(currentAccount)
          .addObserver(controller, NotificationCenter.SHARE_THEME_UPDATED);
      if (info.timerOnly) {
        DialogFilterManager c =
            DialogFilterManager.getInstance(currentAccount);
        // The token is checked again with the same expiry rule; without a valid token the expiry
        // is cleared, and with one shareView shows the expiry time in seconds.
        controller.contactToken =
            c.exportedContactToken != null
                    && c.exportedContactToken.expires > System.currentTimeMillis() / 1000
                ? c.exportedContactToken
                : null;
        if (controller.contactToken == null) {
          controller.clearExpiry();
        } else {
          shareView.setLinkExpires(controller.contactToken.expires);
        }
      }
      controller.refreshLinks();
      controller.loadDefaults();
      controller.startObserving();
    }
    return container;
  }

  @Override
  public final boolean drawEdgeNavigationBar() {
    return false;
  }

  /**
   * Forces dark-content status and navigation bars. On API 29+ it also turns off enforced
   * navigation bar contrast, saving the original value only when none is saved yet, so repeated
   * onResume calls do not overwrite the saved value with false.
   */
  public final void disableNavBarContrast() {
    Activity activity = getParentActivity();
    if (activity == null) return;
    Window window = activity.getWindow();
    AndroidUtilities.setLightStatusBar(activity, false);
    AndroidUtilities.setLightNavigationBar(window, false);
    if (Build.VERSION.SDK_INT >= 29) {
      if (navContrastOriginal == null) {
        navContrastOriginal = window.isNavigationBarContrastEnforced();
      }
      window.setNavigationBarContrastEnforced(false);
    }
  }

  /**
   * Sizes the picker panel to fill the space below the header: height is content height minus
   * header height, at least 1 px. The left margin is 10 dp and the right margin is the container
   * width minus (shareView width - 10 dp). With dp(10)=30 and both widths 1080 the right margin is
   * 30; with shareView at 900 it is 1080-870 = 210. Nothing happens before shareView has been laid
   * out (width 0), and the layout params are set only when a value changes.
   */
  public final void updateHeaderLayout() {
    if (pickerSheet == null || shareView == null || shareView.getWidth() == 0) return;
    int top = (int) shareView.getHeaderHeight();
    int height = Math.max(1, (int) (shareView.getContentHeight() - top));
    int left = AndroidUtilities.dp(10.0F);
    int right =
        (int) ((float) container.getWidth() - (shareView.getWidth() - AndroidUtilities.dp(10.0F)));
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pickerSheet.getLayoutParams();
    if (lp.height != height || lp.leftMargin != left || lp.rightMargin != right) {
      lp.height = height;
      lp.leftMargin = left;
      lp.rightMargin = right;
      pickerSheet.setLayoutParams(lp);
    }
  }

  /**
   * Opaque black to match the screen's dark background.
   */
  @Override
  public final int getNavigationBarColor() {
    return 0xff000000;
  }

  /**
   * Does nothing if a scanner is already open or the views or activity are missing. The scanner
   * opens from the on-screen QR frame; if that frame is empty it falls back to a 40 dp square at
   * the centre of the container. shareView's QR is hidden while the scanner, added as the
   * container's top child, is shown, and onPause reverses this.
   */
  public final void showScanner() {
    if (qrScanner != null || shareView == null || container == null || getParentActivity() == null)
      return;

    RectF fromRect = new RectF();
    RectF qrRect = new RectF();
    fromRect.set(shareView.qrFrame);
    qrRect.set(shareView.qrRect);
    if (fromRect.isEmpty()) {
      fromRect.set(
          container.getWidth() / 2f - AndroidUtilities.dp(20.0F),
          container.getHeight() / 2f - AndroidUtilities.dp(20.0F),
          container.getWidth() / 2f + AndroidUtilities.dp(20.0F),
          container.getHeight() / 2f + AndroidUtilities.dp(20.0F));
    }
    shareView.setScanHidden(true);
    qrScanner =
        new QrScannerView(
            getParentActivity(), fromRect, qrRect, new ChatLayoutHolder(this, 9));
    qrScanner.setButtonLabel(LocaleController.getString(R.string.QrScanQr, null));
    QrScannerView scanner = qrScanner;
    scanner.setOnGallery(new ShareRunnable(10, this, scanner));
    container.addView(qrScanner, LayoutParamsFactory.fillParams(-1.0F, -1));
  }

  @Override
  public final boolean isLightStatusBar() {
    return false;
  }

  @Override
  public final boolean isSupportEdgeToEdge() {
    return true;
  }

  /**
   * Swipe-back is always refused so the reveal and panel gestures keep their touches.
   */
  @Override
  public final boolean isSwipeBackEnabled(MotionEvent event) {
    return false;
  }

  /**
   * Positions and fades the picker panel and its overlay. When visible is false both are only made
   * invisible, not removed, so later calls reuse them. On the first visible call the panel and
   * overlay are created, share one outline provider so their clips match, and the panel is added
   * to the container. Every visible call then copies the panel's size and margins to the overlay,
   * translates both to panelTop, and applies progress as their alpha.
   */
  public final void updatePanel(float panelTop, float progress, boolean visible) {
    if (!visible) {
      if (pickerSheet != null && pickerSheet.getVisibility() == View.VISIBLE) {
        pickerSheet.setVisibility(View.INVISIBLE);
      }
      if (overlayView != null && overlayView.getVisibility() == View.VISIBLE) {
        overlayView.setVisibility(View.INVISIBLE);
      }
      return;
    }
    if (pickerSheet == null) {
      if (getParentActivity() == null) return;
      pickerSheet =
          new SharePanel(
              this,
              getParentActivity(),
              currentAccount,
              new PickerCallback(this));
      pickerSheet.setOutlineProvider(new ClipOutlineProvider(this, 0));
      pickerSheet.setClipToOutline(true);
      overlayView = new OverlayView(getParentActivity(), new OverlayCallback(this, 4));
      overlayView.anchor = pickerSheet;
      shareView.setOnPicksChanged(new ViewRunnable(this, 1));
      overlayView.setOutlineProvider(pickerSheet.getOutlineProvider());
      overlayView.setClipToOutline(true);
      container.addView(pickerSheet, LayoutParamsFactory.gravityParams(
              -1,
              -1,
              48));
      updateHeaderLayout();
      container.post(new ViewRunnable(this, 2));
    }
    // Runs on every visible call, because the header and content heights can change between
    // frames.
    updateHeaderLayout();
    FrameLayout.LayoutParams clp =
        (FrameLayout.LayoutParams) pickerSheet.getLayoutParams();
    // Here top holds the panel's height; it is copied to the overlay's height below.
    int top = clp.height, left = clp.leftMargin, right = clp.rightMargin;
    // The overlay is added to the container only if it has no parent yet, so it is added once.
    if (overlayView.getParent() == null) {
      container.addView(overlayView, LayoutParamsFactory.gravityParams(
              -1,
              -1,
              48));
    }
    FrameLayout.LayoutParams lp =
        (FrameLayout.LayoutParams) overlayView.getLayoutParams();
    if (lp.height != top || lp.leftMargin != left || lp.rightMargin != right) {
      lp.height = top;
      lp.leftMargin = left;
      lp.rightMargin = right;
      overlayView.setLayoutParams(lp);
    }
    overlayView.setTranslationY(panelTop);
    overlayView.setAlpha(progress);
    overlayView.invalidateOutline();
    overlayView.invalidate();
    if (overlayView.getVisibility() != View.VISIBLE) {
      overlayView.setVisibility(View.VISIBLE);
    }
    // Uses 0x33ffffff in place of a header colour when there is no snapshot, so the key still
    // changes when the theme hash changes.
    int hk =
        shareView.getThemeHash()
            ^ (shareView.snapshot != null ? shareView.snapshot.headerColor : 0x33ffffff);
    if (pickerSheet.getTranslationY() != panelTop || hk != lastHeaderKey) {
      pickerSheet.setTranslationY(panelTop);
      lastHeaderKey = hk;
      pickerSheet.getTabs().invalidate();
    }
    pickerSheet.invalidateOutline();
    pickerSheet.setAlpha(progress);
    int ac =
        shareView.snapshot != null
            ? shareView.snapshot.accentColor
            : 0xff000000;
    // The header colour is recomputed only when the accent changes. It blends 13% white with the
    // adjusted accent, keeps the RGB and forces alpha 0x99: a blend result of 0xff8899aa becomes
    // 0x998899aa. Without a snapshot the accent defaults to opaque black.
    if (ac != shareView.lastAccent) {
      shareView.lastAccent = ac;
      shareView.headerColor =
          ColorUtils.blend(
                      0.13f,
                      0xffffffff,
                      ChatPresenter.adjustColor(ac, 0.75f, 1.3f, 0.16f))
                  & 0xffffff
              | 0x99000000;
    }
    pickerSheet.setHeaderColor(shareView.headerColor);
    if (pickerSheet.getVisibility() != View.VISIBLE) {
      // A layout refresh deferred while the panel was hidden runs just before it becomes visible
      // again.
      if (pickerSheet.layoutPending) {
        pickerSheet.layoutPending = false;
        pickerSheet.refresh();
      }
      pickerSheet.setVisibility(View.VISIBLE);
    }
    if (!gridPrepared) setupGridTabs();
  }

  /**
   * On API 28 or below, or with legacyStorage, writing requires WRITE_EXTERNAL_STORAGE (0 is
   * PERMISSION_GRANTED). If it is missing, the fragment sets the pending flag and requests it, and
   * the result handler calls this method again. Otherwise the QR bitmap is rendered here and
   * handed to the thread pool; a null bitmap saves nothing.
   */
  public final void saveQrImage() {
    Activity activity = getParentActivity();
    if (activity == null || shareView == null || shareView.getCurrentLink() == null) return;
    if ((Build.VERSION.SDK_INT <= 28 || AppSettings.legacyStorage)
        && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
      storagePermissionPending = true;
      activity.requestPermissions(
          new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
      return;
    }
    Bitmap qr = shareView.renderQrBitmap();
    if (qr == null) return;
    Utilities.threadPool.execute(new ShareRunnable(9, this, qr));
  }

  /**
   * Prefers sharing the QR as a JPEG stream with a read grant, and falls back to the plain link
   * text only when the image cannot be produced. It returns without sharing when neither is
   * available, and still requires shareView to have a current link even for the text path. A
   * missing share target is logged.
   */
  public final void shareLink(String link) {
    if (getParentActivity() == null || shareView == null || shareView.getCurrentLink() == null)
      return;
    Bitmap qr = shareView.renderQrBitmap();
    Uri imageUri = qr != null ? AndroidUtilities.saveBitmapToShare(qr, "qr_tmp.jpg", Bitmap.CompressFormat.JPEG) : null;
    Intent intent = new Intent(Intent.ACTION_SEND);
    if (imageUri != null) {
      intent.setType("image/*");
      intent.putExtra(Intent.EXTRA_STREAM, imageUri);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else if (!TextUtils.isEmpty(link)) {
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, link);
    } else {
      return;
    }
    try {
      getParentActivity()
          .startActivity(
              Intent.createChooser(
                  intent, LocaleController.getString(R.string.ShareFile, null)));
    } catch (ActivityNotFoundException e) {
      Log2.logException(e);
    }
  }

  /**
   * Configures the panel's tab bar and backdrop grid once; gridPrepared blocks later runs. The
   * insets come from ThemeTables.frames[0]: shadow = ceil(dp(max(0, -frame[8]) + frame[4])),
   * giving left/top of shadow-3 and bottom of shadow-4, each at least 0. If the dp value is 12.4,
   * shadow is 13, left and top are 10, and bottom is 9.
   */
  public final void setupGridTabs() {
    if (gridPrepared) return;
    if (pickerSheet == null) return;
    TabsView bar = pickerSheet.getTabs();
    GradientDrawable bg = new GradientDrawable();
    bg.setColor(0x33ffffff);
    bg.setCornerRadius(AndroidUtilities.dp(20.0F));
    float[] frame = ThemeTables.frames[0];
    float padTop = frame[4], peek = Math.max(0f, -frame[8]);
    int shadow = (int) Math.ceil(AndroidUtilities.dpFloat(peek + padTop));
    backgroundLeft = Math.max(0, shadow - 3);
    backgroundTop = Math.max(0, shadow - 3);
    backgroundBottom = Math.max(0, shadow - 4);
    bar.changeListener = new TabsChangeListener(6, this, bar);
    bar.touchFilter = new FragmentCallback(this);
    // The padding is saved and restored around setBackground, because an InsetDrawable reports its
    // insets as padding and setBackground would otherwise replace the bar's own padding.
    int pl = bar.getPaddingLeft(), pt = bar.getPaddingTop(), ppr = bar.getPaddingRight(),
        pb = bar.getPaddingBottom();
    bar.setBackground(new InsetDrawable(bg, backgroundLeft, backgroundTop, backgroundLeft, backgroundBottom));
    bar.setPadding(pl, pt, ppr, pb);
    bar.setOutlineProvider(new ClipOutlineProvider(this, 1));
    bar.setClipToOutline(true);
    // The margins are set to 10 dp horizontally and 2 dp at the top, and reassigned only when they
    // differ, to avoid a needless layout pass.
    if (bar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mp) {
      int horizontalDp = AndroidUtilities.dp(10.0F), topDp = AndroidUtilities.dp(2.0F);
      if (mp.leftMargin != horizontalDp
          || mp.rightMargin != horizontalDp
          || mp.topMargin != topDp) {
        mp.leftMargin = horizontalDp;
        mp.rightMargin = horizontalDp;
        mp.topMargin = topDp;
        bar.setLayoutParams(mp);
      }
    }
    BackdropGrid grid = pickerSheet.getGrid();
    gridPrepared = true;
    grid.toolbarScrollListener = new BackdropToolbarCallback(this, grid, bar);
    grid.backdropHeaderListener = new BackdropGridCallback(this, grid);
    OverlayView overlay = overlayView;
    // The overlay's scroll listener is attached only when the grid changes, so repeated setup
    // never stacks listeners on the same grid.
    if (overlay.gridRef != grid) {
      overlay.gridRef = grid;
      grid.setVerticalScrollBarEnabled(false);
      grid.addScrollListener(new OverlayScrollListener(overlay, 12));
    }
    int topOffset = AndroidUtilities.dp(44.0F);
    gridView = grid;
    // Top padding of 44 dp leaves room for the tab bar, and the right padding gains 5 dp. With
    // clipToPadding off, items still draw inside that padding, and bringToFront keeps the bar
    // drawn above its siblings.
    grid.setPadding(
        grid.getPaddingLeft(), topOffset, AndroidUtilities.dp(5.0F) + grid.getPaddingRight(), grid.getPaddingBottom());
    updateGridPadding();
    grid.setClipToPadding(false);
    grid.addScrollListener(new ScrollRouter(11, this, bar));
    bar.bringToFront();
  }

  /**
   * Cancels each loading whose id is non-negative, then resets both ids to -1, so repeated calls
   * are harmless.
   */
  public final void cancelRequests() {
    if (accountRequestId >= 0)
      NotificationCenter.getInstance(requestAccount).cancelRequest(accountRequestId);
    if (globalRequestId >= 0)
      NotificationCenter.getGlobalInstance().cancelRequest(globalRequestId);
    globalRequestId = -1;
    accountRequestId = -1;
  }

  /**
   * While the scanner is open, or the top or side progress is past 0.5, this returns false without
   * calling super. Only when byActionBar is true does it act: it cancels the scanner, or sets the
   * top target to 0, or else the side target; the top panel takes priority over the side panel.
   */
  @Override
  public final boolean onBackPressed(boolean byActionBar) {
    if (qrScanner != null) {
      if (byActionBar) qrScanner.cancel();
      return false;
    }
    if (shareView != null && (shareView.topProgress > 0.5f || shareView.sideProgress > 0.5f)) {
      if (byActionBar) {
        if (shareView.topProgress > 0.5f) {
          shareView.topTarget = 0;
        } else if (shareView.sideProgress > 0.5f) {
          shareView.sideTarget = 0;
        }
      }
      return false;
    }
    return super.onBackPressed(byActionBar);
  }

  /**
   * Returns null, leaving the default transition, on tablets or when there is no shareView.
   * Otherwise it presets the reveal to the animation's start value, then animates it linearly from
   * 0 to 1 over 860 ms when opening or from 1 to 0 over 200 ms when closing. TransitionListener
   * receives the caller's completion callback, and the set is returned while a ShareRunnable is
   * also posted to the UI thread with it.
   */
  @Override
  public final AnimatorSet onCustomTransitionAnimation(boolean isOpen, Runnable callback) {
    if (shareView == null || AndroidUtilities.isTablet()) return null;
    shareView.setRevealOpening(isOpen);
    shareView.setReveal(isOpen ? 0 : 1);
    ValueAnimator va =
        ValueAnimator.ofFloat(isOpen ? 0 : 1, isOpen ? 1 : 0);
    va.addUpdateListener(new RevealUpdateListener(this, 4));
    AnimatorSet anim = new AnimatorSet();
    anim.playTogether(va);
    anim.setDuration(isOpen ? 860L : 200L);
    anim.setInterpolator(new LinearInterpolator());
    anim.addListener(
        new TransitionListener(this, isOpen, callback, 12));
    AndroidUtilities.runOnUIThread(new ShareRunnable(8, this, anim));
    return anim;
  }

  /**
   * Reads the peer ids from the arguments, falling back to the signed-in user when neither a user
   * nor a chat id is given.
   */
  @Override
  public final boolean onFragmentCreate() {
    BaseBundle arguments = this.arguments;
    userId = arguments != null ? arguments.getLong("user_id") : 0;
    chatId = arguments != null ? arguments.getLong("chat_id") : 0;
    immediateOpen =
        arguments != null && arguments.getBoolean("immediate") && SharedConfig.getDevicePerfClass() == 2;
    if (userId == 0 && chatId == 0) {
      userId = getUserConfig().getClientUserId();
    }
    return super.onFragmentCreate();
  }

  /**
   * Cancels the loadings, and removes the launch callback from its host, notifying listeners only
   * if it was actually still registered. Then it stops the pending reveal, scanner and controller
   * and releases shareView, which, unlike in clearViews, is not nulled here.
   */
  @Override
  public final void onFragmentDestroy() {
    super.onFragmentDestroy();
    cancelRequests();
    HostCallback callback = launchCallback;
    if (callback != null) {
      LaunchHost h = (LaunchHost) callback.host;
      if (h.listeners.remove(callback)) {
        h.notifyListeners();
      }
      launchCallback = null;
    }
    if (container != null) {
      container.removeCallbacks(revealRunnable);
    }
    if (qrScanner != null) {
      qrScanner.stop();
      qrScanner = null;
    }
    if (shareController != null) {
      shareController.destroy();
      shareController = null;
    }
    if (shareView != null) {
      shareView.release();
    }
  }

  /**
   * Fully closes an open scanner when paused: stops it, removes it from the container and shows
   * the QR again. The field is cleared only if it still holds that same scanner. The saved
   * navigation bar contrast is then restored and forgotten, so the next onResume saves it afresh.
   */
  @Override
  public final void onPause() {
    super.onPause();
    if (qrScanner != null) {
      qrScanner.stop();
      QrScannerView scannerView = qrScanner;
      if (container != null) {
        container.removeView(scannerView);
      }
      if (qrScanner == scannerView) {
        qrScanner = null;
      }
      if (shareView != null) {
        shareView.setScanHidden(false);
      }
    }
    Activity act = getParentActivity();
    if (act != null && Build.VERSION.SDK_INT >= 29 && navContrastOriginal != null) {
      act.getWindow().setNavigationBarContrastEnforced(navContrastOriginal);
      navContrastOriginal = null;
    }
  }

  /**
   * A grant result of 0 is PERMISSION_GRANTED. A storage result resumes the save only if one is
   * pending, and the flag is cleared either way so a stray result cannot start a save. A camera
   * result opens the scanner when granted; otherwise it shows a dialog with an open-settings
   * button and a camera animation.
   */
  @Override
  public final void onRequestPermissionsResultFragment(
      int requestCode, String[] permissions, int[] grantResults) {
    switch (requestCode) {
      case PERMISSION_STORAGE:
        boolean granted = grantResults.length > 0 && grantResults[0] == 0;
        if (storagePermissionPending && granted) {
          storagePermissionPending = false;
          saveQrImage();
        }
        storagePermissionPending = false;
        break;
      case PERMISSION_SCAN:
        if (getParentActivity() == null) break;
        if (grantResults.length > 0 && grantResults[0] == 0) {
          showScanner();
        } else {
          AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getParentActivity());
          SpannableStringBuilder msg =
              AndroidUtilities.formatText(
                  LocaleController.getString(R.string.QRCodePermissionNoCameraWithHint, null));
          alertBuilder.alertDialog.message = msg;
          alertBuilder.setPositiveButton(
              LocaleController.getString(R.string.PermissionOpenSettings, null),
              new FragmentCallback(this));
          alertBuilder.setNegativeButton(
              LocaleController.getString(R.string.ContactsPermissionAlertNotNow, null), null);
          int dialogKey = Theme2.DIALOG_KEY;
          alertBuilder.setTopAnimation(
              R.raw.permission_request_camera,
              72,
              Theme2.getThemeColor(null, dialogKey, false),
              null);
          alertBuilder.setTopAnimationTint(dialogKey, null);
          alertBuilder.show();
        }
        break;
    }
  }

  /**
   * Reapplies the dark bar styling on every resume, because onPause restores the window's original
   * contrast.
   */
  @Override
  public final void onResume() {
    super.onResume();
    disableNavBarContrast();
    if (getParentActivity() != null)
      AndroidUtilities.setLightStatusBar(getParentActivity(), false);
  }

  /**
   * An opening transition marks the transition as finished and reveals fully. When it is also not
   * backward, revealRunnable is rescheduled after 680 ms, plus max(0, round(durations[51]) - 860)
   * on API 29+ devices of perf class 2: a table value of 1000 gives 140, for 820 ms in total.
   * Removing it first keeps only one pending.
   */
  @Override
  public final void onTransitionAnimationEnd(boolean isOpen, boolean backward) {
    super.onTransitionAnimationEnd(isOpen, backward);
    if (isOpen) transitionFinished = true;
    if (isOpen && shareView != null) shareView.setReveal(1);
    if (isOpen && !backward && container != null) {
      long delay = 0;
      if (Build.VERSION.SDK_INT >= 29 && SharedConfig.getDevicePerfClass() == 2) {
        float gm = ThemeTables.durations[51];
        delay =
            Math.max(0L, Math.round(gm) - 860L);
      }
      container.removeCallbacks(revealRunnable);
      container.postDelayed(revealRunnable, delay + 680L);
    }
  }

  /**
   * Sets the grid's bottom padding to 12 dp while shareView has no items and 73 dp otherwise, and
   * reassigns the padding only when the value changes.
   */
  public final void updateGridPadding() {
    if (gridView == null || shareView == null) return;
    int bottom = AndroidUtilities.dp(shareView.items.isEmpty() ? 12.0F : 73.0F);
    if (gridView.getPaddingBottom() != bottom) {
      gridView.setPadding(
          gridView.getPaddingLeft(),
          gridView.getPaddingTop(),
          gridView.getPaddingRight(),
          bottom);
    }
  }
}
