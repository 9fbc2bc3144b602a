/*
 * Walks the sign-in screens under Robolectric against the server the TestBackend rule starts for
 * each test. It covers the splash's routing, referrer and Google sign-in, email login with and
 * without the phone-state permission, and sign-up with a phone number from an Account Kit form.
 * Google and Account Kit forms are built from the intent the screen started for a result, filled
 * in, and their result handed back with receiveResult, because Robolectric only records started
 * activities. Server state is read by reflection from the server's users list, and local state
 * through StoreUserData on the application.
 */
package com.brasazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.TestBackend;
import com.brasazo.activity.LoginActivity;
import com.brasazo.activity.LogingoogleActivity;
import com.brasazo.activity.MainActivity;
import com.brasazo.activity.SignUpActivity;
import com.brasazo.activity.SplashActivity;
import com.brasazo.helper.StoreUserData;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * getNextStartedActivity removes the intent it returns, so a later call does not see the same
     * start again.
     */
    private static Class<?> next(Activity activity) throws Exception {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Clicks, then runs the looper until the app's call came back with a toast or a started activity. */
    private static void submit(Activity activity, int id) {
        // Clears the last toast first, so a toast from an earlier step cannot end the wait.
        ShadowToast.reset();
        click(activity, id);
        // isFinishing covers success, where the screen starts the next activity instead of
        // toasting.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || activity.isFinishing());
    }

    private static void grantPhoneState() {
        // With READ_PHONE_STATE granted, login and sign-up call the server at once instead of
        // asking for the permission first, as the test without it shows.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static String stored(String key) {
        // Reads through a new StoreUserData on the application, the storage the activities write
        // to.
        return new StoreUserData(RuntimeEnvironment.getApplication()).getString(key);
    }

    /** The field of the server's user with that email, read from the stand-in's state. */
    private String serverUser(String email, String field) throws Exception {
        // users is a private List on the server whose entries have String fields named email and
        // the field asked for; the cast fails if that field is not a String.
        Field users = backend.server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        for (Object user : (List<?>) users.get(backend.server)) {
            Field f = user.getClass().getDeclaredField("email");
            f.setAccessible(true);
            if (email.equals(f.get(user))) {
                Field wanted = user.getClass().getDeclaredField(field);
                wanted.setAccessible(true);
                return (String) wanted.get(user);
            }
        }
        // When no user has that email the result is null, which makes an assertEquals against a
        // stored value fail.
        return null;
    }

    @Test
    public void splashStoresTheAdUnitAndRoutesByStoredUser() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With no user stored, the splash sends the user to LogingoogleActivity.
        assertEquals(LogingoogleActivity.class, next(splash));
        TestBackend.waitFor(() -> !stored("adId").isEmpty());
        // The server was given AD_UNIT for this package name; the wait is needed because the reply
        // that stores it arrives asynchronously.
        assertEquals(TestBackend.AD_UNIT, stored("adId"));

        // signedIn stores a token and a user id, so a new splash now routes straight to
        // MainActivity.
        backend.signedIn("splash@example.com", null);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class, next(splash));
    }

    @Test
    public void referrerThenGoogleSignInLogsInAtTheServer() throws Exception {
        // The install-referrer broadcast must store its referrer extra under code, which sign-in
        // later sends to the server.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "friend42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("friend42", stored("code"));

        LogingoogleActivity login = Robolectric.buildActivity(LogingoogleActivity.class).setup().get();
        click(login, R.id.iv_login);
        // The tap starts Google sign-in for a result; the test builds that activity from the same
        // intent so that receiveResult matches the request.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInActivity form = Robolectric.buildActivity(GoogleSignInActivity.class, request).setup().get();
        // The form's root holds the name field, the email field and the submit button as children
        // 0, 1 and 2.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("Ravi");
        ((EditText) fields.getChildAt(1)).setText("ravi@example.com");
        fields.getChildAt(2).performClick();
        shadowOf(login).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestBackend.waitFor(login::isFinishing);

        assertEquals(MainActivity.class, next(login));
        assertEquals("login", stored("isLoggedIn"));
        assertEquals("Ravi", stored("name"));
        assertFalse(stored("token").isEmpty());
        assertEquals(stored("user_id"), serverUser("ravi@example.com", "id"));
        assertEquals("friend42", serverUser("ravi@example.com", "code"));
        // The social id the server keeps must be the name-based UUID of the email's UTF-8 bytes.
        assertEquals(UUID.nameUUIDFromBytes("ravi@example.com".getBytes(StandardCharsets.UTF_8)).toString(),
                serverUser("ravi@example.com", "socialId"));

        // With a session now stored, a new Google login screen goes straight to MainActivity
        // without any tap.
        LogingoogleActivity again = Robolectric.buildActivity(LogingoogleActivity.class).setup().get();
        assertEquals(MainActivity.class, next(again));
    }

    @Test
    public void loginChecksEmailThenPassword() {
        // Each click fails validation and toasts at once, so no wait is needed; the email is
        // checked before the password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_email, "not-an-email");
        click(login, R.id.btn_logIn);
        assertEquals("Email is not valid", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_email, "a@example.com");
        click(login, R.id.btn_logIn);
        assertEquals("Password can not be empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginWithPermissionStoresTheSessionOrToastsTheServersMessage() throws Exception {
        // Creates the account at the server, then clears the local session so the login screen
        // starts signed out.
        backend.signedIn("login@example.com", null).clearData(RuntimeEnvironment.getApplication());
        grantPhoneState();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_email, "login@example.com");
        type(login, R.id.edit_password, "wrong");
        submit(login, R.id.btn_logIn);
        // The toast shows the server's message for a wrong password.
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertEquals("", Constant.decrypt("{\"status\":\"1\"}")); // a reply it can't decrypt reads as no text

        // pw is the password that signedIn registers.
        type(login, R.id.edit_password, "pw");
        submit(login, R.id.btn_logIn);
        assertEquals(MainActivity.class, next(login));
        assertEquals(serverUser("login@example.com", "id"), stored("user_id"));
        assertEquals("login@example.com", stored("email"));
        assertFalse(stored("token").isEmpty());
    }

    @Test
    public void loginWithoutPermissionAsksAndADenialShowsTheAlert() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_email, "nobody@example.com");
        type(login, R.id.edit_password, "pw");
        click(login, R.id.btn_logIn);
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(login).getNextStartedActivityForResult().intent;
        // Without the permission, the click starts the system permission request instead of
        // calling the server.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // Hands back a denial of READ_PHONE_STATE in the extras a permission request returns.
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_PHONE_STATE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog alert = ShadowDialog.getLatestDialog();
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals("Without phone State Permission Application may not work properly. Please allow permission",
                message.getText().toString());
    }

    @Test
    public void loginAndSignUpLinkToEachOther() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each screen's link must start the other screen.
        click(login, R.id.txt_signUp);
        assertEquals(SignUpActivity.class, next(login));
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(signUp, R.id.txt_login);
        assertEquals(LoginActivity.class, next(signUp));
    }

    @Test
    public void signUpChecksInOrderTakesThePhoneFromAccountKitAndStoresTheSession() throws Exception {
        grantPhoneState();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Checks run in the order name, email, phone, password, and each click stops at the first
        // empty or invalid field; the toast texts, trailing spaces included, must match exactly.
        click(signUp, R.id.btn_signin);
        assertEquals("Name can not be empty", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.edit_name, "Meera");
        click(signUp, R.id.btn_signin);
        assertEquals("Email is not valid ", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.edit_email, "meera@example.com");
        click(signUp, R.id.btn_signin);
        assertEquals("Phone number can not empty ", ShadowToast.getTextOfLatestToast());

        // Tapping the phone field starts Account Kit for a result; its form takes the number at
        // child 0 and submits at child 1.
        click(signUp, R.id.txt_phoneNumber);
        Intent request = shadowOf(signUp).getNextStartedActivityForResult().intent;
        AccountKitActivity form = Robolectric.buildActivity(AccountKitActivity.class, request).setup().get();
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("9812345678");
        fields.getChildAt(1).performClick();
        shadowOf(signUp).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The number from Account Kit is shown in the phone field, and is later stored both
        // locally and at the server.
        assertEquals("9812345678", ((TextView) signUp.findViewById(R.id.txt_phoneNumber)).getText().toString());

        click(signUp, R.id.btn_signin);
        assertEquals("Password can not empty ", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.edit_password, "secret");
        submit(signUp, R.id.btn_signin);
        assertEquals(MainActivity.class, next(signUp));
        assertEquals(serverUser("meera@example.com", "id"), stored("user_id"));
        assertEquals("9812345678", stored("phone"));
        assertEquals("9812345678", serverUser("meera@example.com", "phone"));
        assertFalse(stored("token").isEmpty());
    }

    @Test
    public void signUpWithATakenEmailToastsTheServersMessage() throws Exception {
        backend.signedIn("taken@example.com", null);
        grantPhoneState();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.edit_name, "Meera");
        type(signUp, R.id.edit_email, "taken@example.com");
        // The phone is typed straight into the field here, without Account Kit, because only the
        // duplicate email matters in this test.
        type(signUp, R.id.txt_phoneNumber, "9812345678");
        type(signUp, R.id.edit_password, "secret");
        submit(signUp, R.id.btn_signin);
        // The server refuses an email it already has, and the screen toasts the server's message.
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
    }
}
