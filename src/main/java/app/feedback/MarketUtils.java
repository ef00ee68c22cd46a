/*
 * Static helpers for opening app store pages and for throttling clicks. openAppMarket tries a
 * market link restricted to the Play Store package, then the same link for any handler, then the
 * web listing, and stops at the first success. startViewIntent catches every launch failure and
 * reports each attempt as a boolean.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class MarketUtils {
    /**
     * Shared across all callers and updated only when isFastClick returns true.
     */
    public static long lastClickTime = 0L;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // With lastClickTime 1000, a call at 1300 returns false and keeps 1000. A call at 1600
        // returns true and stores 1600. Math.abs makes a backward clock jump of over 500 ms count
        // too.
        if (Math.abs(now - lastClickTime) > 500L) {
            lastClickTime = now;
            return true;
        }
        else {
            return false;
        }
    }

    public static boolean startViewIntent(Context context, String action, String uri, String packageName) {
        try {
            Intent intent = new Intent(action, Uri.parse(uri));

            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            if (!Activity.class.isInstance(context)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context
                // that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
            return true;
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    public static boolean openAppMarket(Context context, String str) {
        String marketUrl;
        String googleUrl;

        // A null or empty package name returns false without trying any intent.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        marketUrl = "market://details?id=" + str;
        googleUrl = "https://play.google.com/store/apps/details?id=" + str;
        boolean res = false;

        if (!TextUtils.isEmpty(marketUrl)) {
            res = startViewIntent(context, Intent.ACTION_VIEW, marketUrl, "com.android.vending");
            if (res) {
                return res;
            }
            res = startViewIntent(context, Intent.ACTION_VIEW, marketUrl, null);
        }

        if (!res && !TextUtils.isEmpty(marketUrl)) {
            res = startViewIntent(context, Intent.ACTION_VIEW, googleUrl, null);
        }
        return res;
    }
}
