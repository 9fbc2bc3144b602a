package com.brasazo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brasazo.ConstantUtils.Constant;
import com.brasazo.helper.StoreUserData;
import com.brasazo.server.BackendServer;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.Security;

/** A rule: the backend stand-in for the screen tests, a wait that runs the main looper until the app's calls come back, and a signed-in user. */
public final class TestBackend extends ExternalResource {
    public static final String AD_UNIT = "ca-app-pub-0000000000000000/0000000099";

    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = new BackendServer(0, Collections.singletonMap("com.brasazo", AD_UNIT));
        System.setProperty("api.base_url", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    /** Runs the main looper until done holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs a new user up at the server and stores the session as the sign-up screen does; credits coins when given. */
    public StoreUserData signedIn(String email, String coins) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String data = "name=Asha::email=" + email + "::password=pw::phone=9876543210::code=";
        JSONObject reply = new JSONObject(Constant.decrypt(AndroidUtils.callAPI()
                .signup(AndroidUtils.decrypt(Constants.url_signup), Constant.encrypt(data), "").execute().body().string()));
        JSONObject session = reply.getJSONObject("data");
        StoreUserData store = new StoreUserData(context);
        store.setString("token", session.getString("token"));
        store.setString("user_id", session.getJSONObject("data").getString("user_id"));
        store.setString("name", "Asha");
        if (coins != null) {
            AndroidUtils.callAPI().add_coin(AndroidUtils.decrypt(Constants.url_add_coin), store.getString("token"),
                    Security.encrypt("title=Test credit::amount=" + coins + "::hax=1"), "").execute();
        }
        return store;
    }

    /** The user's balance at the server. */
    public static String balance(String token) throws Exception {
        String reply = AndroidUtils.callAPI().getBalance(AndroidUtils.decrypt(Constants.url_get_balance), token, "")
                .execute().body().string();
        return new JSONObject(Security.decrypt(reply)).getString("data");
    }

    /** Starts the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
