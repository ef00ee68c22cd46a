/*
 * Drives FeedbackDialog and RatePopDialog on a launched activity, with a local HTTP server acting
 * as the feedback endpoint. Each test sets the config keys it needs, such as feedback_url or
 * pop_email_feedback; setUp clones the properties, and tearDown restores them and stops the
 * server. Sent forms arrive through the forms queue, started intents through Robolectric's
 * recorded activities, and toasts and dialogs through their shadows.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;

import camera.iphone.pro.StartTest;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * The tests change these properties in place, and the dialogs read them.
     */
    public final Properties config = c.f.b.n.g.a().values;
    public Properties savedConfig;
    public Activity activity;
    public HttpServer server;
    /**
     * The server adds each request here as its method, a space and its body. Capacity 4 exceeds
     * what any one test sends.
     */
    public final BlockingQueue<String> forms = new ArrayBlockingQueue<>(4);

    @Before
    public void setUp() throws Exception {
        savedConfig = (Properties) config.clone();
        activity = StartTest.launch(StartTest.launcherIntent());
    }

    @After
    public void tearDown() {
        // Clearing first drops keys that a test added; putAll then brings back the earlier values.
        config.clear();
        config.putAll(savedConfig);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts a server on this machine that keeps each form POSTed to /feedback. */
    public String startServer() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feedback", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                forms.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            }
            // A length of -1 sends the 200 status with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The result has no scheme, so each test adds the scheme it means to exercise.
        return "127.0.0.1:" + server.getAddress().getPort() + "/feedback";
    }

    public static Map<String, String> parseForm(String form) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            // The limit of 2 keeps any '=' inside a value. Names stay encoded, and values are
            // URL-decoded as UTF-8.
            String[] nameValue = pair.split("=", 2);
            fields.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
        }
        return fields;
    }

    public FeedbackDialog openFeedback() {
        FeedbackDialog dialog = new FeedbackDialog(activity);
        dialog.show();
        return dialog;
    }

    @Test
    public void sendPostsTextReasonsAndDeviceAsAForm() throws Exception {
        config.setProperty("feedback_url", "http://" + startServer());
        FeedbackDialog dialog = openFeedback();
        dialog.contentEdit.setText("Needs more models");
        dialog.findViewById(camera.iphone.pro.R.id.feedback_no_function).performClick();
        dialog.sendButton.performClick();
        // The server thread records the request; poll waits up to ten seconds for it and gives
        // null if none came.
        String received = forms.poll(10, TimeUnit.SECONDS);
        assertTrue(received, received.startsWith("POST "));
        // substring(5) drops the "POST " prefix that startServer added.
        Map<String, String> form = parseForm(received.substring(5));
        assertEquals("feedback", form.get("feedback_email"));
        assertEquals("Needs more models", form.get("feedback_content"));
        String device = form.get("feedback_device");
        // Only the ticked reason, #2, heads the device text, followed by the device fields; the
        // unticked #1 is absent.
        assertTrue(device, device.startsWith("\n#2 A function is missing\n\nPhoneModel="));
        assertFalse(device, device.contains("#1"));
        assertTrue(device, device.contains("\npkg=camera.iphone.pro"));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void keyboardSendActionPostsAndWebSocketUrlsGoOverHttp() throws Exception {
        config.setProperty("feedback_url", "ws://" + startServer());
        FeedbackDialog dialog = openFeedback();
        dialog.contentEdit.setText("ok");
        dialog.contentEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        String received = forms.poll(10, TimeUnit.SECONDS);
        assertEquals("ok", parseForm(received.substring(5)).get("feedback_content"));
    }

    @Test
    public void emptyFeedbackSendsNothing() throws Exception {
        config.setProperty("feedback_url", "http://" + startServer());
        FeedbackDialog dialog = openFeedback();
        dialog.sendButton.performClick();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        // Half a second without a request is taken to mean nothing was sent.
        assertNull(forms.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void withoutNetworkOnlyAToastShows() throws Exception {
        config.setProperty("feedback_url", "http://" + startServer());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the dialog report no connection, stay open and send nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        FeedbackDialog dialog = openFeedback();
        dialog.contentEdit.setText("hello");
        dialog.sendButton.performClick();
        assertEquals("No network connection, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(forms.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void tappingAReasonRowTogglesItsBox() {
        FeedbackDialog dialog = openFeedback();
        // rows and boxes pair by index: a row's first tap ticks its box and the second tap clears
        // it.
        int[] rows = {camera.iphone.pro.R.id.feedback_bad_ui, camera.iphone.pro.R.id.feedback_no_function,
                camera.iphone.pro.R.id.feedback_no_easy, camera.iphone.pro.R.id.feedback_translation};
        android.widget.CheckBox[] boxes = {dialog.badUiCheck, dialog.noFunctionCheck, dialog.noEasyCheck,
                dialog.translationCheck};
        for (int i = 0; i < rows.length; i++) {
            dialog.findViewById(rows[i]).performClick();
            assertTrue(boxes[i].isChecked());
            dialog.findViewById(rows[i]).performClick();
            assertFalse(boxes[i].isChecked());
        }
    }

    @Test
    public void emailFeedbackGoesToAMailApp() {
        FeedbackDialog dialog = openFeedback();
        dialog.findViewById(camera.iphone.pro.R.id.feedback_bad_ui).performClick();
        dialog.findViewById(camera.iphone.pro.R.id.dialog_feedback_email).performClick();
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address comes from the feedback_email property. The body opens with three newlines,
        // then the ticked reason #1, then device fields such as AppVersion.
        assertEquals("mailto:" + config.getProperty("feedback_email"), mail.getDataString());
        assertEquals("Feedback - Photo Model Stamp", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("\n\n\n#1 The interface looks bad\n"));
        assertTrue(body, body.contains("\nAppVersion=1.0"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emailFeedbackWithoutMailAppToasts() {
        // checkActivities(true) makes startActivity fail when nothing resolves the intent, as on a
        // device with no mail app.
        shadowOf(activity.getApplication()).checkActivities(true);
        openFeedback().findViewById(camera.iphone.pro.R.id.dialog_feedback_email).performClick();
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the rate prompt's two steps with the given buttons (true for yes). */
    public RatePopDialog answer(boolean first, boolean second) {
        RatePopDialog dialog = new RatePopDialog(activity);
        dialog.show();
        (first ? dialog.yesButton : dialog.noButton).performClick();
        assertEquals(first ? "Great! Would you rate us in the store?"
                : "Sorry to hear that. Would you tell us what to improve?", dialog.titleText.getText().toString());
        (second ? dialog.yesButton : dialog.noButton).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    public Intent nextStarted() {
        // In these tests, mail intents are recorded on the application's shadow, while the store
        // intent is read from the activity's shadow.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void ratePromptYesThenYesOpensTheStorePage() {
        answer(true, true);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=camera.iphone.pro", store.getDataString());
    }

    @Test
    public void ratePromptNoThenNoAndYesThenNoOnlyClose() {
        answer(true, false);
        answer(false, false);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(nextStarted());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratePromptNoThenYesOpensTheFeedbackForm() {
        // With pop_email_feedback false, no then yes shows the feedback form instead of mailing.
        config.setProperty("pop_email_feedback", "false");
        answer(false, true);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof FeedbackDialog);
        assertTrue(latest.isShowing());
    }

    @Test
    public void ratePromptNoThenYesSendsEmailWhenTheFlagIsOnAndFallsBackToTheForm() {
        config.setProperty("pop_email_feedback", "true");
        answer(false, true);
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback - Photo Model Stamp", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        // Once mail can't be started, the same answers fall back to the form.
        shadowOf(activity.getApplication()).checkActivities(true);
        answer(false, true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
