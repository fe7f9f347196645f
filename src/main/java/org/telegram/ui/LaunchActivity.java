package org.telegram.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v;

import app.config.MaintenanceChecker;
import app.config.PromoLayout;
import app.input.KeywordNotifier;
import app.media2.CloudSettings;
import app.media2.MediaTask;
import app.version.SdkVersionUtils;

import org.renrarix.utils.ChatgramTabs;
import org.renrarix.utils.MessageReminder;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The program's start: creates the fragment host, presents the root tabs screen and starts the
 * app's own background parts. Other screens are opened on it with {@link #presentFragment}, as
 * the base messenger's menus do.
 */
public class LaunchActivity extends Activity implements t_2 {
    public static LaunchActivity instance;
    /** The running activity under the base messenger's short name. */
    public static LaunchActivity G1;

    /** The root container: the fragment host, with banners such as the maintenance note above it. */
    public FrameLayout y0;
    public ActionBarLayout actionBarLayout;
    /** The maintenance banner, once shown. */
    public PromoLayout D0;
    public final LaunchHost launchHost = new LaunchHost();
    private AlertDialog updateDialog;
    private final v lifecycle = new v(this);
    /** Back presses go to the newest enabled callback, else the fragment stack, else the activity closes. */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        if (!actionBarLayout.onBackPressed()) {
            super.onBackPressed();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = G1 = this;
        y0 = new FrameLayout(this);
        actionBarLayout = new ActionBarLayout(this);
        y0.addView(actionBarLayout);
        setContentView(y0);
        lifecycle.c = n_2.CREATED;
        if (SdkVersionUtils.isBaklavaOrLater()) {
            onBackPressedDispatcher.e = getOnBackInvokedDispatcher();
            onBackPressedDispatcher.c();
        }
        MainTabsFragment root = new MainTabsFragment();
        root.selectedTab = ChatgramTabs.startTab(UserConfig.selectedAccount);
        presentFragment(root);
        KeywordNotifier.INSTANCE.register();
        CloudSettings.INSTANCE.dbPrefs().registerOnSharedPreferenceChangeListener(CloudSettings.INSTANCE.getListener());
        CloudSettings.INSTANCE.syncAccount(UserConfig.selectedAccount);
        MessageReminder.reloadFromPrefs();
        for (int a = 0; a < UserConfig.MAX_ACCOUNT_COUNT; a++) {
            if (UserConfig.getInstance(a).isClientActivated()) {
                new MediaTask(a, 2).run();
            }
        }
        MaintenanceChecker.updateBanner();
        org.telegram.messenger.AndroidUtilities.runOnUIThread(autoPostPass);
    }

    /** The auto-post timed pass: every account's due tasks, now and then every 60 seconds while this activity runs. */
    private final Runnable autoPostPass = new Runnable() {
        @Override
        public void run() {
            if (instance != LaunchActivity.this) {
                return;
            }
            for (int a = 0; a < UserConfig.MAX_ACCOUNT_COUNT; a++) {
                new app.autopost2.ScheduledSendTask(a).invoke();
            }
            org.telegram.messenger.AndroidUtilities.runOnUIThread(this, 60_000);
        }
    };

    public boolean presentFragment(BaseFragment fragment) {
        return actionBarLayout.presentFragment(fragment);
    }

    public static BaseFragment getLastFragment() {
        return instance == null ? null : instance.actionBarLayout.getLastFragment();
    }

    public static BaseFragment Q() {
        return getLastFragment();
    }

    public static BaseFragment N() {
        return getLastFragment();
    }

    /** Shows the blocking update prompt for the given update, or closes it when null. */
    public void G0(TLRPC.TL_help_appUpdate update) {
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (update != null) {
            updateDialog = new AlertDialog.Builder(this).setMessage(update.text).setCancelable(!update.can_not_skip).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseFragment fragment = getLastFragment();
        if (fragment != null) {
            fragment.onRequestPermissionsResultFragment(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.b();
    }

    @Override
    public o_2 m() {
        return lifecycle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.c = n_2.RESUMED;
    }

    @Override
    protected void onDestroy() {
        lifecycle.c = n_2.DESTROYED;
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (instance == this) {
            instance = G1 = null;
        }
        super.onDestroy();
    }
}
