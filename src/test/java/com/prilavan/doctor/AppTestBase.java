package com.prilavan.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.prilavan.doctor.module.chat.socket.JWebSocketClientService;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.module.splash.ui.UserAgreeActivity;
import com.prilavan.doctor.server.StandInServer;
import com.prilavan.view.appbar.ToolBar;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Base of the job tests: the server stand-in runs on the app's port during each test, and the
 * helpers act as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start(18080);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * From the launcher through the login screen; returns the role's main screen, created and
     * resumed.
     */
    protected Activity loginAs(String phone, String password) {
        UserAgreeActivity agree = Robolectric.setupActivity(UserAgreeActivity.class);
        click(agree.binding.checkBox);
        click(agree.binding.loginButton);
        LoginActivity login = startNext(agree);
        login.binding.phoneEdit.setText(phone);
        login.binding.pswEdit.setText(password);
        idle();
        click(login.binding.loginButton);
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
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
    }

    /**
     * Robolectric hands a bound service no binder of its own: the chat screens get the real chat
     * service, bound as this user, connected to the stand-in's socket.
     */
    protected JWebSocketClientService serveChatService(boolean isDoctor, String socketId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JWebSocketClientService.class)
                .putExtra("KEY_IS_DOCTOR", isDoctor).putExtra("KEY_SOCKET_ID", socketId);
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), JWebSocketClientService.class), service.onBind(intent));
        return service;
    }

    /** Creates and resumes the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; replies arrive from the network threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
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
        scrollToEnd(refreshLayout);
        idle();
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 250, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    private static void scrollToEnd(View view) {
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
        ViewGroup bar = toolbar instanceof ToolBar ? ((ToolBar) toolbar).getTitleBar() : (ViewGroup) toolbar;
        click(((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0));
    }

    /** The shown TextView (or button) with exactly this text, or null. */
    protected static TextView findText(View root, String text) {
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
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The view of the dialog shown last (a picker, a confirmation), or null. */
    protected static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Leaves the screen as the back key does: finished and destroyed. */
    protected static void close(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        activity.finish();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        idle();
    }

    /** Taps a picker's field, then the option's text, then 确定. */
    protected static void pick(View field, String option) {
        click(field);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, option);
        clickText(picker, "确定");
    }

    /** Taps the row of a list at this position, scrolled into view. */
    protected static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The query that the page's address carries after "?" in Base64, decoded; the address must start so. */
    protected static String webQuery(WebView webView, String address) {
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(address + "?"));
        return new String(Base64.getMimeDecoder().decode(url.substring(address.length() + 1)), StandardCharsets.UTF_8);
    }
}
