/*
 * Shows a feedback form with free text and four reason toggles, then either posts it with device
 * details to a remote URL or opens a mail app. The constructor inflates the layout and wires every
 * control. The send button and the keyboard's Send action both reach sendFeedback. It checks the
 * input and the network, builds the form from buildReasons plus buildDeviceInfo, and queues an
 * asynchronous OkHttp POST. The email row instead calls sendEmail with the same reason and device
 * text. The checkbox fields are looked up only in the constructor, and buildReasons and
 * sendFeedback read them afterwards.
 */
package app.feedback;

import a.b.k.v;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import camera.iphone.pro.R;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Locale;

public class FeedbackDialog extends Dialog implements TextView.OnEditorActionListener {
    /**
     * The reason boxes are made unclickable in the constructor and are flipped only by their row
     * listeners; buildReasons and sendFeedback read their checked state.
     */
    public CheckBox badUiCheck;
    public EditText contentEdit;
    /**
     * One client per dialog, created in the constructor and used for the POST in sendFeedback.
     */
    public OkHttpClient client;
    public CheckBox noEasyCheck;
    public CheckBox noFunctionCheck;
    public View sendButton;
    public CheckBox translationCheck;
    public View cancelButton;

    /**
     * Static so that RatePopDialog can reuse it. Each fact goes on its own line that begins with a
     * newline, so the result starts with a line break, in the order model, display build, density,
     * Android release, country, package and app version.
     */
    public static String buildDeviceInfo(Context context) {
        StringBuffer deviceInfo = new StringBuffer();

        deviceInfo.append("\nPhoneModel=" + Build.MODEL);
        deviceInfo.append("\nROM=" + Build.DISPLAY);
        deviceInfo.append("\nDensity=" + String.valueOf(context.getResources().getDisplayMetrics().density));

        deviceInfo.append("\nAndroidVersion=" + Build.VERSION.RELEASE);

        String simCountry;
        try {
            // A missing manager, or any Throwable from the telephony lookup, leaves the country
            // null so the locale fallback below is used.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                simCountry = tm.getSimCountryIso().toLowerCase();
            } else {
                simCountry = null;
            }
        } catch (Throwable e1) {
            simCountry = null;
        }
        // A SIM reporting "US" gives "us". A null or empty SIM country falls back to the default
        // locale's country, so "DE" becomes "de".
        if (simCountry == null || simCountry.equals("")) {
            simCountry = Locale.getDefault().getCountry().toLowerCase();
        }
        deviceInfo.append("\nCountry=" + simCountry);
        deviceInfo.append("\npkg=" + context.getApplicationContext().getPackageName());
        // Stays empty if the package lookup fails, which gives the line "AppVersion=" instead of
        // aborting.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        deviceInfo.append("\nAppVersion=" + versionName);
        return deviceInfo.toString();
    }

    public final void sendFeedback() {
        Log.d("FeedbackDialog", "send");

        String content = contentEdit.getText().toString();
        // Nothing happens when the text is empty and no reason is checked; a single checked box is
        // enough to send with empty text.
        if (content.isEmpty() && !(badUiCheck.isChecked() || noFunctionCheck.isChecked() || noEasyCheck.isChecked() || translationCheck.isChecked())) {
            return;
        }

        Context context = getContext();
        ConnectivityManager cm;
        NetworkInfo ni;
        // Short-circuits on a null context, a missing ConnectivityManager, no active network or an
        // unconnected one. Each case shows network_failed, sends nothing and leaves the dialog
        // open.
        if (!(context != null && (cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)) != null && (ni = cm.getActiveNetworkInfo()) != null && ni.isConnected())) {
            Toast.makeText(getContext(), getContext().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
            return;
        }

        // The feedback_device field carries the reason lines followed by the device lines, so it
        // begins with a newline even when no reason is checked.
        String deviceInfo = buildReasons(getContext()) + buildDeviceInfo(getContext());

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The feedback_email field always carries the fixed text "feedback", not an address.
        formBuilder.add("feedback_email", "feedback");
        formBuilder.add("feedback_content", content);
        formBuilder.add("feedback_device", deviceInfo);
        FormBody formBody = formBuilder.build();

        Request.Builder builder = new Request.Builder();
        String url = c.f.b.n.g.a().c("feedback_url");
        // A null URL throws out of the click handler before any request is made, so no success
        // toast appears and the dialog stays open.
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        // WebSocket schemes are sent over http/https
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }

        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL.
        HttpUrl httpUrl = HttpUrl.get(url);
        builder.url(httpUrl);
        builder.method("POST", formBody);
        Request request = builder.build();

        Call call = this.client.newCall(request);
        // enqueue returns at once and the request runs on OkHttp's dispatcher threads.
        // FeedbackCallback only logs the outcome, so the UI never learns whether delivery worked.
        call.enqueue(new FeedbackCallback(this));

        // The success toast and the dismissal happen right after queuing, before any response
        // arrives.
        Toast.makeText(getContext(), getContext().getString(R.string.feedback_ok), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    public FeedbackDialog(Context context) {
        super(context, R.style.base_dialog_theme);
        this.client = new OkHttpClient();
        // A tap outside closes this dialog, unlike RatePopDialog.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_feedback);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Window window = this.getWindow();
        window.setDimAmount(0.8f);
        // Copying the window's current attributes first keeps its other settings. Only the width
        // and height change, giving full screen width and content height.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        sendButton = this.findViewById(R.id.dialog_feedback_send);
        cancelButton = this.findViewById(R.id.dialog_feedback_cancel);
        contentEdit = (EditText) this.findViewById(R.id.dialog_feedback_edit);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

            }


        });

        // Routes keyboard actions from the text box to onEditorAction.
        contentEdit.setOnEditorActionListener(this);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendFeedback();
            }


        });
        this.findViewById(R.id.dialog_feedback_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Context context = getContext();
                sendEmail(context);
                // The dialog is dismissed whether or not a mail app could be started.
                dismiss();
            }
        });

        this.badUiCheck = (CheckBox) this.findViewById(R.id.feedback_bad_ui_check);
        this.noFunctionCheck = (CheckBox) this.findViewById(R.id.feedback_no_function_check);
        this.noEasyCheck = (CheckBox) this.findViewById(R.id.feedback_no_easy_check);
        this.translationCheck = (CheckBox) this.findViewById(R.id.feedback_translation_check);
        // With the boxes unclickable, a tap on a box is left to its row, and the row listeners
        // below do the toggling.
        this.badUiCheck.setClickable(false);
        this.noFunctionCheck.setClickable(false);
        this.noEasyCheck.setClickable(false);
        this.translationCheck.setClickable(false);
        this.findViewById(R.id.feedback_bad_ui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                FeedbackDialog.this.badUiCheck.setChecked(!FeedbackDialog.this.badUiCheck.isChecked());
            }
        });
        this.findViewById(R.id.feedback_no_function).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                FeedbackDialog.this.noFunctionCheck.setChecked(!FeedbackDialog.this.noFunctionCheck.isChecked());
            }
        });
        this.findViewById(R.id.feedback_no_easy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                FeedbackDialog.this.noEasyCheck.setChecked(!FeedbackDialog.this.noEasyCheck.isChecked());
            }
        });
        this.findViewById(R.id.feedback_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                FeedbackDialog.this.translationCheck.setChecked(!FeedbackDialog.this.translationCheck.isChecked());
            }
        });
    }

    /**
     * Returns a newline followed by one line per checked reason, in the fixed order #1 to #4. With
     * boxes 1 and 3 checked it gives "\n#1 <reason1>\n#3 <reason3>\n", and with none just "\n".
     * Each checked box also passes its tag to v.c.
     */
    public final String buildReasons(Context context) {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append('\n');
        if (this.badUiCheck.isChecked()) {
            stringBuilder.append("#1 ").append(context.getString(R.string.reason1)).append('\n');
            v.c("#1");
        }
        if (this.noFunctionCheck.isChecked()) {
            stringBuilder.append("#2 ").append(context.getString(R.string.reason2)).append('\n');
            v.c("#2");
        }
        if (this.noEasyCheck.isChecked()) {
            stringBuilder.append("#3 ").append(context.getString(R.string.reason3)).append('\n');
            v.c("#3");
        }
        if (this.translationCheck.isChecked()) {
            stringBuilder.append("#4 ").append(context.getString(R.string.reason4)).append('\n');
            v.c("#4");
        }
        return stringBuilder.toString();
    }

    /**
     * Only IME_ACTION_SEND calls sendFeedback; other action ids go straight to the false return.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false still lets the editor run its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendFeedback();
        }
        return false;
    }

    /**
     * Opens a mail app addressed to the value c.f.b.n.g.a().c("feedback_email") returns, with the
     * app name in the subject. The body holds two blank lines, then the reasons, then the device
     * details.
     */
    public void sendEmail(Context context) {

        final String email = c.f.b.n.g.a().c("feedback_email");
        final String subject = "Feedback - " + context.getString(R.string.app_name);
        final String body = "\n\n" + this.buildReasons(context) + buildDeviceInfo(context.getApplicationContext());
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        final Uri parse = Uri.parse("mailto:" + email);
        // The final action is SENDTO with a mailto URI. setData also clears the message/rfc822
        // type set above, so apps are matched by the mailto scheme alone.
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(parse);
        try {
            // When no activity can handle the intent, startActivity throws and the email_fail
            // toast is shown instead.
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.email_fail, Toast.LENGTH_LONG).show();
        }
    }
}
