/*
 * Builds a settings screen whose toolbar arrow and buttons finish the screen, open the Play Store,
 * a share chooser, a privacy link, a feedback dialog or a store link. Each button handler runs its
 * action only when MarketUtils.isFastClick() returns true. After the listeners are wired, boolean
 * flags read from config by key decide whether the more, rate, feedback and share buttons are
 * shown, while the privacy button keeps its layout visibility. The rate button also hides once the
 * user has tapped it, because that tap sets rateClicked.
 */
package camera.iphone.pro;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.feedback.FeedbackDialog;
import app.feedback.FinishClickListener;
import app.feedback.MarketUtils;
import app.feedback.SettingsManager;

import c.e.a.b_2;
import c.f.b.n.g;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends AppCompatActivity {
    public View rateUsButton;
    public View moreButton;
    public View shareButton;
    public View feedbackButton;
    /**
     * Assigned in onCreate before any listener can fire; the visibility checks, the privacy
     * handler and openStoreLink all read values from it by key.
     */
    public g config;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        config = g.a();
        Toolbar toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        rateUsButton = findViewById(R.id.setting_rate_us_btn);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MarketUtils.isFastClick()) {
                    MarketUtils.openAppMarket(SettingActivity.this, getApplication().getPackageName());
                    SettingsManager settings = SettingsManager.getInstance();
                    // The in-memory flag hides the rate button the next time onCreate runs through
                    // the check below, and the set_rate_cli preference stores the same value.
                    settings.rateClicked = true;
                    settings.prefs.edit().putBoolean("set_rate_cli", true).apply();
                }
            }
        });
        shareButton = findViewById(R.id.setting_share_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MarketUtils.isFastClick()) {
                    shareFromButton(SettingActivity.this);
                }
            }
        });
        final View privacyButton = findViewById(R.id.setting_privacy_btn);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MarketUtils.isFastClick()) {
                    final String link = config.c("privacy_link");
                    MarketUtils.startViewIntent(SettingActivity.this, Intent.ACTION_VIEW, link, null);
                }
            }
        });
        feedbackButton = findViewById(R.id.setting_feedback_btn);
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MarketUtils.isFastClick()) {
                    new FeedbackDialog(SettingActivity.this).show();
                }
            }
        });
        moreButton = findViewById(R.id.setting_more_btn);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MarketUtils.isFastClick()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("btn", "more");
                    // Passes the event name set_btn_cli with a btn=more map to b_2.a before
                    // opening the store.
                    b_2.a("set_btn_cli", params);
                    openStoreFromButton(SettingActivity.this);
                }
            }
        });
        // Each visibility step below sets the state explicitly, so what is shown depends only on
        // the current flags.
        final boolean showMore = config.a("show_more_btn");
        if (showMore) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        // Hidden when either condition holds: rateClicked true hides it whatever show_rate_btn
        // says, and only rateClicked false with show_rate_btn true shows it.
        final boolean rate = SettingsManager.getInstance().rateClicked || !config.a("show_rate_btn");
        if (rate) {
            rateUsButton.setVisibility(View.GONE);
        } else {
            rateUsButton.setVisibility(View.VISIBLE);
        }
        final boolean showFb = config.a("show_feedback_btn");
        if (showFb) {
            feedbackButton.setVisibility(View.VISIBLE);
        } else {
            feedbackButton.setVisibility(View.GONE);
        }
        final boolean showShare = config.a("show_share_btn");
        if (showShare) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }

    public final void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.share_app_subject,
                        getResources().getString(R.string.app_name)));
        String share = getResources().getString(R.string.share_app_body,
                getResources().getString(R.string.app_name),
                new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(getPackageName()).append("&referrer=utm_source%3Dshare")
                        .toString());
        sendIntent.putExtra(Intent.EXTRA_TEXT, share);
        try {
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            Map<String, String> params = new HashMap<>();
            params.put("name", "share_failed");
            b_2.a("bug", params);
        }
    }

    /**
     * Static entry used by the share button's listener; it only forwards to shareApp on the given
     * activity.
     */
    public static void shareFromButton(SettingActivity activity) {
        activity.shareApp();
    }

    /**
     * Static entry used by the more button's listener; it only forwards to openStoreLink.
     */
    public static void openStoreFromButton(SettingActivity activity) {
        activity.openStoreLink();
    }

    public final void openStoreLink() {
        try {
            final String link = config.c("more_btn_store_link");
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Restricting the intent to the Play Store package makes startActivity throw when that
            // app cannot handle it, which sends control to the web-link fallback below.
            i.setPackage("com.android.vending");
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to the web link when the store app cannot handle the intent
            try {
                final String link = config.c("more_btn_http_link");
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(i);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
