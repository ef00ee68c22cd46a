/*
 * Launches SettingActivity through the launcher intent and checks what its buttons do. That covers
 * visibility set by the config flags, the toolbar back button, and the store, share, privacy,
 * more-apps and feedback actions. MarketUtils ignores a click that comes too soon after the last
 * one, so setUp and click reset lastClickTime before every click that must count. Installed apps
 * are faked in Robolectric's package manager, and with checkActivities on only those apps resolve,
 * which steers the store-link fallbacks.
 */
package camera.iphone.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import app.feedback.FeedbackDialog;
import app.feedback.MarketUtils;
import app.feedback.SettingsManager;

import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    public final Properties config = c.f.b.n.g.a().values;
    public Properties savedConfig;
    public Application app;

    @Before
    public void setUp() {
        // Tests change the config properties in place; tearDown clears them and refills them from
        // this clone, so every test starts from the same values.
        savedConfig = (Properties) config.clone();
        app = RuntimeEnvironment.getApplication();
        MarketUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        config.clear();
        config.putAll(savedConfig);
    }

    public SettingActivity start() throws Exception {
        // Each call builds a new activity, which reads the config and settings as they are at that
        // moment.
        return StartTest.launch(StartTest.launcherIntent());
    }

    public Intent click(SettingActivity activity, View button) {
        MarketUtils.lastClickTime = 0;
        button.performClick();
        // Gives the intent the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Installs an app that takes VIEW intents for the scheme. */
    public void install(String name, String scheme) {
        // The fake app gets one activity whose filter takes VIEW intents in the default category
        // for the scheme, which is what an implicit startActivity looks for.
        ComponentName component = new ComponentName("test." + name, "test." + name + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Lets only a browser take VIEW intents for web links. */
    public void onlyBrowserInstalled() {
        // With checkActivities on, an intent that no installed activity resolves fails to start.
        // So market: links find no app, and only https links open.
        shadowOf(app).checkActivities(true);
        install("browser", "https");
    }

    @Test
    public void remoteFlagsShowTheButtons() throws Exception {
        SettingActivity shown = start();
        assertEquals(View.VISIBLE, shown.moreButton.getVisibility());
        assertEquals(View.VISIBLE, shown.feedbackButton.getVisibility());
        assertEquals(View.VISIBLE, shown.shareButton.getVisibility());
        assertEquals(View.VISIBLE, shown.rateUsButton.getVisibility());
        // The flags are read when an activity starts, so only the second start sees them.
        config.setProperty("show_more_btn", "false");
        config.setProperty("show_feedback_btn", "false");
        config.setProperty("show_share_btn", "false");
        config.setProperty("show_rate_btn", "false");
        SettingActivity hidden = start();
        assertEquals(View.GONE, hidden.moreButton.getVisibility());
        assertEquals(View.GONE, hidden.feedbackButton.getVisibility());
        assertEquals(View.GONE, hidden.shareButton.getVisibility());
        assertEquals(View.GONE, hidden.rateUsButton.getVisibility());
    }

    @Test
    public void toolbarBackFinishes() throws Exception {
        SettingActivity activity = start();
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.setting_toolbar);
        assertTrue(toolbar.getNavigationIcon() != null);
        assertTrue(activity.getActionBar() != null);
        View back = null;
        // The navigation button is the toolbar's ImageButton child, and the last one found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                back = toolbar.getChildAt(i);
            }
        }
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateUsOpensTheStorePageOnceAndStaysHidden() throws Exception {
        SettingActivity activity = start();
        MarketUtils.lastClickTime = 0;
        // The second click comes within 500 ms of the first and starts nothing. The first opens
        // the store app's page and stores set_rate_cli in settings_cfg.
        activity.rateUsButton.performClick();
        activity.rateUsButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=camera.iphone.pro", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertNull("a second click within 500 ms is ignored", shadowOf(activity).getNextStartedActivity());
        assertTrue(SettingsManager.getInstance().rateClicked);
        assertTrue(app.getSharedPreferences("settings_cfg", 0).getBoolean("set_rate_cli", false));
        // A new activity reads the stored flag and hides the rate button.
        assertEquals(View.GONE, start().rateUsButton.getVisibility());
    }

    @Test
    public void openAppMarketFallsBackToAnyStoreAppThenTheWebPage() throws Exception {
        SettingActivity activity = start();
        onlyBrowserInstalled();
        // With only a browser installed, the store page opens at its web address and openAppMarket
        // still reports success.
        assertTrue(MarketUtils.openAppMarket(activity, "camera.iphone.pro"));
        assertEquals("https://play.google.com/store/apps/details?id=camera.iphone.pro",
                shadowOf(activity).getNextStartedActivity().getDataString());
        install("market", "market");
        assertTrue(MarketUtils.openAppMarket(activity, "camera.iphone.pro"));
        Intent any = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=camera.iphone.pro", any.getDataString());
        // Once an app takes market: links, the market link opens with no package set, so any store
        // app may take it. An empty package name gives false.
        assertNull(any.getPackage());
        assertTrue(!MarketUtils.openAppMarket(activity, ""));
    }

    @Test
    public void shareOffersTheAppAndItsStoreLink() throws Exception {
        SettingActivity activity = start();
        Intent chooser = click(activity, activity.shareButton);
        // The share button starts a chooser wrapping an ACTION_SEND. Its text holds the app's name
        // and its Play link with a referrer parameter.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Try Photo Model Stamp", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Photo Model Stamp"));
        assertTrue(body, body.contains("https://play.google.com/store/apps/details?id=camera.iphone.pro&referrer="));
    }

    @Test
    public void shareWithoutShareAppLogsABugEvent() throws Exception {
        SettingActivity activity = start();
        shadowOf(app).checkActivities(true);
        // With no app to share to, no intent is recorded and an Analytics bug event named
        // share_failed is logged.
        assertNull(click(activity, activity.shareButton));
        assertTrue(loggedEvent("bug {name=share_failed}"));
    }

    public static boolean loggedEvent(String event) {
        // Matches the whole message of each log entry under the Analytics tag.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        for (ShadowLog.LogItem item : logs) {
            if (item.msg.equals(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void privacyOpensThePrivacyLink() throws Exception {
        SettingActivity activity = start();
        Intent view = click(activity, activity.findViewById(R.id.setting_privacy_btn));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The privacy button opens the privacy_link property as a VIEW intent.
        assertEquals(config.getProperty("privacy_link"), view.getDataString());
    }

    @Test
    public void moreAppsLogsAndOpensTheStoreLinkElseTheWebLink() throws Exception {
        SettingActivity activity = start();
        Intent store = click(activity, activity.moreButton);
        // The click is logged first, and the store link goes to the store app by package. With
        // only a browser installed, the http link opens instead.
        assertTrue(loggedEvent("set_btn_cli {btn=more}"));
        assertEquals(config.getProperty("more_btn_store_link"), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        onlyBrowserInstalled();
        Intent web = click(activity, activity.moreButton);
        assertEquals(config.getProperty("more_btn_http_link"), web.getDataString());
    }

    @Test
    public void feedbackOpensTheFeedbackDialog() throws Exception {
        SettingActivity activity = start();
        // Reset so the click isn't dropped as coming too soon after an earlier one.
        MarketUtils.lastClickTime = 0;
        activity.feedbackButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
