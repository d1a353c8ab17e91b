/*
 * Drives the login module's screens in Robolectric against a LocalServer that starts once per
 * class, with its address in "sdb.server", which is cleared at the end. setUp wipes the stored
 * token and points the router's static context at this test's Application, so each test starts
 * logged out. Tests follow the app's own navigation: nextStarted() reads the intent a screen
 * started, and open() builds the next activity from it. Input is typed into fields and taps go
 * through click(), which resets the click throttle and idles the looper. waitFor waits for network
 * results and fails with the latest toast text on timeout. The server also exposes the SMS codes
 * it issued, its users and valid tokens, so flows can be completed and checked.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.hrm.module_login.ui.ForgotPsdActivity;
import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_login.ui.LoginCodeActivity;
import com.hrm.module_login.viewModel.LoginViewModel;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.bean.LoginData;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_support.util.AppExtendKt;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import login.user.LoginUserInfo;
import login.user.UserSession;
import server.LocalServer;
import utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** L1 to L7: login by one-key fallback, SMS code and password, the screen's controls, reset and set password. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static LocalServer server;
    /**
     * Each test gets a new Application from Robolectric, so the field is refreshed in setUp.
     */
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sdb.server");
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Removing the token starts every test logged out, whatever an earlier test stored.
        SpUtil.removeSP(app, "token");
        // The router keeps the first Application it was started with; Robolectric makes a new one per test.
        try {
            // mContext is static, so it is set with a null target; a missing class or field fails
            // at once with an AssertionError instead of running against a stale context.
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 100 rounds of 50 ms looper time plus a 50 ms sleep, about 5 s of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Unlike a plain loop, this fails on timeout, and it puts the latest toast in the message
        // because server refusals are shown as toasts.
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    private static void click(View v) {
        // Resetting the last click time keeps the click throttle from dropping a tap that comes
        // soon after the previous one.
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        // Idling runs the work the click posted, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(EditText e, String s) {
        // Focusing first lets focus-driven state, such as the selected field highlight checked in
        // L4, follow the typed field.
        e.requestFocus();
        e.setText(s);
    }

    /** Drags the slider's thumb from its start to the end, as a finger does. */
    private static void slide(SeekBar bar) {
        // All events share downTime t, which makes them one gesture; the later event times only
        // order them.
        long t = SystemClock.uptimeMillis();
        // The end point is 50 px past the bar's width, so the thumb is pushed beyond its maximum.
        // For example, a 300 px bar gets moves at 40, 80 … 320, and the up event lands at 350.
        float y = bar.getHeight() / 2f, end = bar.getWidth() + 50f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0));
        for (float x = 40f; x < end; x += 40f) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, end, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        // Each call consumes one recorded intent, so intents are read in the order the screens
        // were started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String toast() {
        // A missing toast becomes "", so the contains and equals checks inside waitFor lambdas
        // cannot throw before any toast appears.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    private LoginCodeActivity codeScreenFromLoggedOutAction() {
        // quickLogin on a fresh view model stands in for a logged-out action; here it ends in the
        // SMS-code screen.
        new LoginViewModel().quickLogin();
        Intent started = nextStarted();
        assertEquals(LoginCodeActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing "login" extra fail the check.
        assertEquals(1, started.getIntExtra("login", 0));
        return open(LoginCodeActivity.class, started);
    }

    private void passwordLogin(String phone, String psd) {
        LoginActivity a = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(a.getBinding().edPhone, phone);
        type(a.getBinding().edPsd, psd);
        // togglePassword is the agreement tick: the login button stays disabled until it is set,
        // as L3's rules test shows.
        click(a.getBinding().togglePassword);
        assertTrue(a.getBinding().btnLogin.isEnabled());
        click(a.getBinding().btnLogin);
        // Finishing the screen is the sign that login succeeded.
        waitFor(a::isFinishing);
    }

    // L1 + L2: a logged-out action finds no carrier, the SMS-code screen opens; a new phone slides,
    // gets a code, a wrong code is refused with the server's message, the right one registers and logs in.
    @Test
    public void L1_L2_newUserRegistersBySmsCode() {
        LoginCodeActivity a = codeScreenFromLoggedOutAction();
        assertEquals("验证码登录", a.getBinding().titleBar.titleText.getText().toString());
        String phone = "13700137000";
        type(a.getBinding().edPhone, phone);
        slide(a.getBinding().seekBar);
        // getText() returns a CharSequence, so contentEquals compares it without converting.
        waitFor(() -> "验证通过,验证码已发送".contentEquals(a.getBinding().seekbarTip.getText()));
        assertFalse(a.getBinding().seekBar.isEnabled());
        // The server records the code it issued for each phone, standing in for the SMS.
        String code = server.lastCode(phone);
        assertNotNull(code);

        click(a.getBinding().tvCodeToggle);
        // The wrong code is chosen to differ from the real one: "111111" if the issued code is
        // "000000", otherwise "000000".
        type(a.getBinding().edCode, code.equals("000000") ? "111111" : "000000");
        click(a.getBinding().btnLogin);
        waitFor(() -> toast().contains("验证码错误或已过期"));
        // A refused code leaves the screen open so the user can retry.
        assertFalse(a.isFinishing());

        type(a.getBinding().edCode, code);
        assertTrue(a.getBinding().btnLogin.isEnabled());
        click(a.getBinding().btnLogin);
        waitFor(a::isFinishing);
        // The user exists on the server only after the correct code, which is what registration
        // means here.
        assertNotNull(server.user(phone));
        assertFalse(SpUtil.getSP(app, "token").isEmpty());
        // The 60 s lock ends and the slider is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(a.getBinding().seekBar.isEnabled());
    }

    // L3: an existing user logs in by password; the token is stored.
    @Test
    public void L3_existingUserLogsInByPassword() {
        passwordLogin("13800138000", "test1234");
        assertFalse(SpUtil.getSP(app, "token").isEmpty());
    }

    // L3 rules: an unticked agreement and a short password get the code's own messages, nothing is sent.
    @Test
    public void L3_agreementAndShortPasswordAreRefused() {
        LoginActivity a = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(a.getBinding().edPhone, "13800138000");
        type(a.getBinding().edPsd, "test1234");
        // performClick calls the listener even on a disabled view, which is how the agreement
        // toast is reached.
        assertFalse(a.getBinding().btnLogin.isEnabled());
        click(a.getBinding().btnLogin);
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", toast());
        click(a.getBinding().togglePassword);
        // Once the agreement is ticked, a 6-character password reaches the length check instead.
        type(a.getBinding().edPsd, "test12");
        click(a.getBinding().btnLogin);
        assertEquals(app.getString(com.hrm.module_login.R.string.psd_error), toast());
        // Neither refusal stored a token, so nothing was logged in.
        assertTrue(SpUtil.getSP(app, "token").isEmpty());
    }

    // L4: show/hide password, clear phone, agreement tick, focus highlight, switch method, back.
    @Test
    public void L4_passwordScreenControls() {
        LoginActivity a = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The visibility icon stays hidden until the password field has text.
        assertEquals(View.GONE, a.getBinding().ivPasswordVisibility.getVisibility());
        type(a.getBinding().edPsd, "test1234");
        assertTrue(a.getBinding().passwordLayout.isSelected());
        assertEquals(View.VISIBLE, a.getBinding().ivPasswordVisibility.getVisibility());
        click(a.getBinding().ivPasswordVisibility);
        assertFalse(a.getBinding().edPsd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a.getBinding().ivPasswordVisibility);
        // A second tap restores the masking, so the icon toggles rather than only revealing.
        assertTrue(a.getBinding().edPsd.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(a.getBinding().edPhone, "13800138000");
        // Typing into the phone field moves focus, and the highlight moves with it from the
        // password box to the phone box.
        assertTrue(a.getBinding().accountLayout.isSelected());
        assertFalse(a.getBinding().passwordLayout.isSelected());
        assertEquals(View.VISIBLE, a.getBinding().clearPhone.getVisibility());
        click(a.getBinding().clearPhone);
        assertEquals("", a.getBinding().edPhone.getText().toString());
        // Clearing the phone also hides the clear button again.
        assertEquals(View.GONE, a.getBinding().clearPhone.getVisibility());

        click(a.getBinding().togglePassword);
        assertTrue(a.getBinding().togglePassword.isSelected());

        click(a.getBinding().tvLoginCode);
        Intent code = nextStarted();
        assertEquals(LoginCodeActivity.class.getName(), code.getComponent().getClassName());
        LoginCodeActivity c = open(LoginCodeActivity.class, code);
        click(c.getBinding().tvLoginNavigate);
        // From the code screen, tvLoginNavigate leads back to the password screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(c.getBinding().titleBar.backButton);
        assertTrue(c.isFinishing());
    }

    // L5: agreement, privacy and feedback open the web screen with their title and address.
    @Test
    public void L5_agreementPagesOpenTheWebScreen() {
        LoginCodeActivity a = open(LoginCodeActivity.class, new Intent(app, LoginCodeActivity.class));
        View[] links = {a.getBinding().tvUserAgreement, a.getBinding().tvPrivacyPolicy, a.getBinding().tvFeedback};
        String[] titles = {"用户协议", "用户隐私协议", "问题反馈"};
        String[] urls = {"https://www.service.example/xieyi.html", "https://www.privacy-site.example/yinsi.html",
                "https://www.wjx.cn/vm/tuo9qEw.aspx"};
        // The three arrays share an index: link i must open the web screen with titles[i] and
        // urls[i].
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            Intent web = nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            assertEquals(urls[i], web.getStringExtra("url"));
        }
    }

    // L6: forgot password from the password screen; an unknown phone is refused, a known one resets
    // and the new password logs in.
    @Test
    public void L6_resetPasswordThenLogIn() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login.getBinding().tvForgotPassword);
        Intent forgot = nextStarted();
        assertEquals(ForgotPsdActivity.class.getName(), forgot.getComponent().getClassName());
        // The "type" extra picks the screen's mode; "forgot" here and "modify" in L7.
        assertEquals("forgot", forgot.getStringExtra("type"));
        ForgotPsdActivity a = open(ForgotPsdActivity.class, forgot);
        assertEquals("找回密码", a.getBinding().titleBar.titleText.getText().toString());

        type(a.getBinding().edPhone, "13600136000");
        slide(a.getBinding().seekBar);
        // An unknown phone is refused by toast before any code is sent.
        waitFor(() -> toast().equals("该手机号未注册"));
        // After a refusal the slider stays enabled so another phone can be tried.
        assertTrue(a.getBinding().seekBar.isEnabled());

        String phone = "13900139000";
        type(a.getBinding().edPhone, phone);
        slide(a.getBinding().seekBar);
        waitFor(() -> "验证通过,验证码已发送".contentEquals(a.getBinding().seekbarTip.getText()));
        // The reset uses the code the server issued to this phone.
        type(a.getBinding().edCode, server.lastCode(phone));
        type(a.getBinding().edPsd, "newpass2024");
        type(a.getBinding().edPsdNew, "newpass2024");
        // Commit is enabled only once the code and both password entries are filled.
        assertTrue(a.getBinding().btnCommit.isEnabled());
        click(a.getBinding().btnCommit);
        waitFor(a::isFinishing);
        // The success toast is read after the screen has finished.
        assertEquals(app.getString(com.hrm.module_login.R.string.reset_pwd_success), toast());

        // Logging in with the new password proves the reset reached the server.
        passwordLogin(phone, "newpass2024");
        assertFalse(SpUtil.getSP(app, "token").isEmpty());
    }

    // L7: logged in, set password shows the user's phone, greyed and locked.
    @Test
    public void L7_setPasswordWhenLoggedIn() {
        String phone = "13800138000";
        LoginData data = new LoginData();
        data.setToken(server.tokenFor(phone));
        // The server's user is converted to UserData by a Gson round trip through JSON, so both
        // sides agree on the field names.
        data.setUser(new Gson().fromJson(new Gson().toJson(server.user(phone)), UserData.class));
        SpUtil.putSP(app, "token", data.getToken());
        // Storing the token and setting the session provider together makes the screen see a
        // logged-in user without going through login.
        UserSession.Companion.getInstance().setIUserInfoProvide(new LoginUserInfo(data, phone), false);

        // In "modify" mode the screen shows the set-password title and fills in the session's
        // phone.
        ForgotPsdActivity a = open(ForgotPsdActivity.class, new Intent(app, ForgotPsdActivity.class).putExtra("type", "modify"));
        assertEquals("设置密码", a.getBinding().titleBar.titleText.getText().toString());
        assertEquals(phone, a.getBinding().edPhone.getText().toString());
        assertFalse(a.getBinding().edPhone.isEnabled());
        // Logging out restores the logged-out state for later tests; it runs only if the
        // assertions above pass.
        UserSession.Companion.getInstance().loginOut(false);
    }
}
