package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class MarketUtils {
    public static long lastClickTime = 0L;

    /**
     * Returns true and records the time only when more than 500 ms have passed since the last
     * accepted call. Thanks to Math.abs, a clock that moved back by over 500 ms also counts.
     */
    public static boolean isFastClick() {
        long l = System.currentTimeMillis();
        if (Math.abs(l - lastClickTime) > 500L) {
            lastClickTime = l;
            return true;
        }
        else {
            return false;
        }
    }

    public static boolean startViewIntent(Context paramContext, String paramString1, String paramString2, String paramString3) {
        try {
            Intent localIntent = new Intent(paramString1, Uri.parse(paramString2));

            if (!TextUtils.isEmpty(paramString3)) {
                localIntent.setPackage(paramString3);
            }
            if (!Activity.class.isInstance(paramContext)) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK. Android requires it when starting an
                // activity from a context that is not an Activity.
                localIntent.addFlags(268435456);
            }

            paramContext.startActivity(localIntent);
            return true;
        }
        catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
        return false;
    }

    public static boolean openAppMarket(Context context, String str) {
        String marketUrl;
        String googleUrl;

        if (TextUtils.isEmpty(str)) {
            return false;
        }
        marketUrl = "market://details?id=" + str;
        googleUrl = "https://play.google.com/store/apps/details?id=" + str;
        boolean res = false;

        // Tries in order: the market URL pinned to the Play Store package, then any app for that
        // URL, then the web URL.
        if (!TextUtils.isEmpty(marketUrl)) {
            res = startViewIntent(context, "android.intent.action.VIEW", marketUrl, "com.android.vending");
            if (res) {
                return res;
            }
            res = startViewIntent(context, "android.intent.action.VIEW", marketUrl, null);
        }

        if (!res && !TextUtils.isEmpty(marketUrl)) {
            res = startViewIntent(context, "android.intent.action.VIEW", googleUrl, null);
        }
        return res;
    }
}
