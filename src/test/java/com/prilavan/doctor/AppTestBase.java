/*
 * Shared harness for the Robolectric job tests: each test gets a fresh server on port 18080, and
 * the helpers drive the real screens by clicking texts, filling fields and following started
 * activities. startNext creates every started activity with an ActivityController and records
 * which activity opened it. pressBack and closeFinished use that record to tear the screen down
 * and bring its opener back. waitUntil spins the main looper while network threads deliver
 * replies, and Peer sockets let a test play the other side of a chat.
 */
package com.prilavan.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.chat.activity.ChatCTPActivity;
import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.module.splash.ui.UserAgreeActivity;
import com.prilavan.doctor.net.RetrofitClient;
import com.prilavan.doctor.server.StandInServer;
import com.prilavan.view.appbar.ToolBar;

import app.counselor.fragment.PatientChatFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Base of the job tests: the server stand-in runs on the app's port during each test, and the
 * helpers act as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Replaced before every test. Tests read its tables to compute expected values.
     */
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start(18080);
    }

    /**
     * Cancels the app's calls still in flight, so that none is retried on the next test's server,
     * and drops the event bus, so that no screen of this test answers the next test's events.
     */
    @After
    public void stopServer() throws Exception {
        // RetrofitClient keeps its Retrofit in a private static field that is null when no call
        // was made, hence the guard before cancelling.
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        if (retrofit.get(null) != null) {
            ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher().cancelAll();
        }
        // Clearing EventBus's static default instance makes the next getDefault() build a new bus,
        // so subscribers registered in this test receive nothing more.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.stop();
    }

    /**
     * From the launcher through the login screen; returns the role's main screen, created and
     * resumed.
     */
    protected Activity loginAs(String phone, String password) {
        // Every login starts again from the agreement screen and passes through the same screens
        // in the same order.
        LoginActivity login = openLogin();
        login.binding.phoneEdit.setText(phone);
        login.binding.pswEdit.setText(password);
        idle();
        click(login.binding.loginButton);
        // The login reply arrives on a network thread, so this waits for the started intent rather
        // than a fixed time.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return startNext(login);
    }

    /** From the launcher to the login screen, created and resumed. */
    protected LoginActivity openLogin() {
        UserAgreeActivity agree = Robolectric.setupActivity(UserAgreeActivity.class);
        click(agree.binding.checkBox);
        click(agree.binding.loginButton);
        return startNext(agree);
    }

    /** Lets the 500 ms pass in which a NoDoubleClick view ignores a second click. */
    protected static void advanceClock() {
        // 600 ms clears the 500 ms window with a margin.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    }

    /** The row of a table of the stand-in that was added last. */
    protected JSONObject lastRow(String table) {
        List<JSONObject> rows = server.rows(table);
        // Throws when the table is empty, because index -1 is out of range.
        return rows.get(rows.size() - 1);
    }

    /**
     * Robolectric hands a bound service no binder of its own: the chat screens get the real chat
     * service, bound as this user, connected to the stand-in's socket.
     */
    protected JWebSocketClientService serveChatService(boolean isDoctor, String socketId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JWebSocketClientService.class)
                .putExtra("KEY_IS_DOCTOR", isDoctor).putExtra("KEY_SOCKET_ID", socketId);
        // The service is only created, not started. Its onBind binder is registered for the
        // component, so the app's bindService calls receive it.
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class), service.onBind(intent));
        return service;
    }

    /**
     * Both maps are keyed by activities that startNext created. controllers drives their
     * lifecycle, and openers records the starting activity; closeFinished reads and removes both
     * entries.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    private final Map<Activity, Activity> openers = new HashMap<>();

    /**
     * Counselor 13800000002 logs in, opens tab 患者咨询, the group of 仁和社区卫生服务中心 and the
     * patient row that shows the text; returns the patient chat with its records loaded.
     */
    protected ChatCTPActivity openPatientChat(String rowText) {
        // Registered before login so that screens binding to the service during startup already
        // get this binder.
        serveChatService(false, "1");
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        // The hospital list loads asynchronously into the application object; the group row cannot
        // be found before it arrives.
        waitUntil(() -> MyApplication.getInstance().getHospitals() != null && !MyApplication.getInstance().getHospitals().isEmpty());
        clickText(main, "患者咨询");
        PatientChatFragment patients = (PatientChatFragment) main.fragments[1];
        // Group 0 having children means the patient list reply has been applied.
        waitUntil(() -> patients.binding.expandableList.getExpandableListAdapter().getChildrenCount(0) > 0);
        clickRow(patients.binding.expandableList, "仁和社区卫生服务中心");
        clickRow(patients.binding.expandableList, rowText);
        ChatCTPActivity chat = startNext(main);
        waitUntil(() -> chat.adapter.getItemCount() > 1);
        return chat;
    }

    /** Creates and resumes the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call without a new start fails
        // the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the returned activity
            // is resumed and on screen.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            openers.put(controller.get(), from);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The back key on a screen that startNext opened; see {@link #closeFinished}. */
    protected void pressBack(Activity activity) {
        activity.onBackPressed();
        idle();
        closeFinished(activity);
    }

    /**
     * When a screen that startNext opened has finished: it is destroyed, the screen that opened it
     * gets its result (when it asked for one) and comes to the front again (paused and resumed).
     */
    protected void closeFinished(Activity activity) {
        // An activity that has not finished is left alone, so pressBack on a screen that handles
        // back itself does nothing more.
        if (!activity.isFinishing()) {
            return;
        }
        // Requires the activity to come from startNext; otherwise remove returns null and this
        // line throws.
        controllers.remove(activity).pause().stop().destroy();
        Activity from = openers.remove(activity);
        // Only the opener's latest result request is examined. It is answered only when it asked
        // for a result (requestCode 0 or more) and targets this very activity class.
        ShadowActivity.IntentForResult forResult = from == null ? null : shadowOf(from).getNextStartedActivityForResult();
        if (forResult != null && forResult.requestCode >= 0 && forResult.intent.getComponent() != null
                && forResult.intent.getComponent().getClassName().equals(activity.getClass().getName())) {
            shadowOf(from).receiveResult(forResult.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        // An opener not created by startNext, such as the agreement screen, gets no lifecycle
        // calls.
        ActivityController<?> opener = controllers.get(from);
        if (opener != null) {
            // Pausing and resuming imitates the opener coming back to the front, so its onResume
            // work runs.
            opener.pause().resume();
        }
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; replies arrive from the network threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Uses wall-clock time rather than the Robolectric clock because replies come from real
        // threads; the limit is 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper runs before each check, so a condition that already holds returns without
            // sleeping.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                // The short sleep lets network threads post their replies before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Scrolls the content to its end, then pulls the refresh layout up: the next page loads. */
    protected static void pullUp(View refreshLayout) {
        // Scrolling first puts every nested scrollable at its end. The drag then moves up 300 px,
        // from y 400 to y 100, over 100 ms.
        scrollToEnd(refreshLayout);
        idle();
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 250, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // All three events share down time t. Event i happens at t + 50·i, at x 100 and y 400,
            // 250 and 100.
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private static void scrollToEnd(View view) {
        // At most 200 jumps of 10000 px per view, so a list that keeps growing still ends the
        // loop. Children are then scrolled depth first.
        for (int i = 0; i < 200 && view.canScrollVertically(1); i++) {
            view.scrollBy(0, 10000);
            idle();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the first action image at the right end of a TitleBar / ToolBar. */
    protected static void clickToolbarAction(View toolbar) {
        // Relies on TitleBar's child order: the action row is added last, and its child 0 is the
        // first action added.
        ViewGroup bar = toolbar instanceof ToolBar ? ((ToolBar) toolbar).getTitleBar() : (ViewGroup) toolbar;
        click(((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0));
    }

    /** The shown TextView (or button) with exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        // Only shown views match, so text in a hidden tab or GONE view is skipped. The search is
        // depth first and returns the first match in child order.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Taps the text: the click goes to the text (a check box or radio button checks itself) or to
     * the row around it that takes clicks.
     */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        // Climbs to the nearest ancestor with a click listener; compound buttons stop at
        // themselves so that they toggle. If nothing has a listener, the climb ends at the root
        // and the root is clicked.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * The row of a list view (a ListView, an ExpandableListView) that shows the text, scrolled
     * into sight.
     */
    protected static View rowShowing(AdapterView<?> list, String text) {
        View view = findText(list, text);
        // When the text is in no laid-out row, the selection steps through each position so that
        // rows further down get laid out; the loop stops at the first hit.
        for (int first = 0; view == null && first < list.getCount(); first++) {
            list.setSelection(first);
            idle();
            view = findText(list, text);
        }
        assertNotNull("no row shows \"" + text + "\"", view);
        // Climbs to the list's direct child, which is the row view that getPositionForView works
        // with.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of a list at this position, scrolled into view. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // Throws when no holder exists after scrolling, for example for a position past the end.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Patients listed by their createTime, newest or oldest first. */
    protected static void assertByCreateTime(List<PatientBean> patients, boolean newestFirst) {
        for (int i = 1; i < patients.size(); i++) {
            // Equal neighbours pass in either order, and an empty or one-item list passes.
            int order = patients.get(i - 1).getCreateTime().compareTo(patients.get(i).getCreateTime());
            assertTrue(newestFirst ? order >= 0 : order <= 0);
        }
    }

    /** Taps the row of a list view that shows the text. */
    protected static void clickRow(AdapterView<?> list, String text) {
        View row = rowShowing(list, text);
        int position = list.getPositionForView(row);
        // performItemClick runs the list's item handling, which for an ExpandableListView also
        // expands or collapses a group row.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** The view of the dialog shown last (a picker, a confirmation), or null. */
    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the dialog window's decor view so that clickText and findText search all of its
        // content.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /**
     * The other side of a chat, played by the test: a socket on the stand-in as "role/id"
     * (doctor, consultant or patient); what the stand-in pushes to it is kept in order.
     */
    protected static final class Peer {
        /**
         * Synchronized because the OkHttp listener adds messages from its reader thread while the
         * test reads on the main thread.
         */
        public final List<JSONObject> received = Collections.synchronizedList(new ArrayList<>());
        private WebSocket socket;

        public void send(JSONObject message) {
            socket.send(message.toJSONString());
        }

        /** Waits for a message of this type and returns the last one that came. */
        public JSONObject waitFor(String msgType) {
            // The one-element array lets the lambda store the match. Every round rescans the whole
            // list, so the latest matching message wins.
            JSONObject[] found = new JSONObject[1];
            waitUntil(() -> {
                // Iterating a synchronized list requires holding its lock by hand.
                synchronized (received) {
                    for (JSONObject m : received) {
                        if (msgType.equals(m.getString("msgType"))) {
                            found[0] = m;
                        }
                    }
                }
                return found[0] != null;
            });
            return found[0];
        }
    }

    protected static Peer connectPeer(String role, String id) {
        Peer peer = new Peer();
        // The path ends in role and id, under which the server registers the socket.
        peer.socket = new OkHttpClient().newWebSocket(
                new Request.Builder().url("ws://127.0.0.1:18080/chatwss/sync/websocket/" + role + "/" + id).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        peer.received.add(JSON.parseObject(text));
                    }
                });
        // Any first pushed message shows that the socket is open. It is then cleared, so received
        // holds only what arrives afterwards.
        waitUntil(() -> !peer.received.isEmpty());
        peer.received.clear();
        return peer;
    }

    /**
     * With storage allowed, taps the screen's image button and answers the gallery it opens with
     * a small image written for the purpose.
     */
    protected static void pickImage(Activity chat, View button) {
        // Granted first so that the button opens the gallery instead of asking for storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(button);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("no gallery opened", pick);
        // Also drops the same start from the plain queue, so a later startNext does not open the
        // gallery intent.
        shadowOf(chat).getNextStartedActivity();
        File file = new File(chat.getCacheDir(), "picked.png");
        // An 8x8 bitmap of one opaque colour, saved as PNG in the cache directory, gives the app a
        // real image file to load.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Answers the gallery request the way a user's pick would, with RESULT_OK and the file's
        // Uri as data.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Taps a picker's field, then the option's text, then 确定. */
    protected static void pick(View field, String option) {
        click(field);
        View picker = latestDialog();
        clickText(picker, option);
        // Both taps search the same dialog view captured after the field was clicked.
        clickText(picker, "确定");
    }

    /** The query that the page's address carries after "?" in Base64, decoded; the address must start so. */
    protected static String webQuery(WebView webView, String address) {
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(address + "?"));
        // The MIME decoder tolerates line breaks inside the Base64 text, and the decoded bytes are
        // read as UTF-8.
        return new String(Base64.getMimeDecoder().decode(url.substring(address.length() + 1)), StandardCharsets.UTF_8);
    }
}
