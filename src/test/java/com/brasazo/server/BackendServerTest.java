package com.brasazo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brasazo.ConstantUtils.Constant;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Collections;

import add.Native.com.admodule.API;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.Security;
import okhttp3.ResponseBody;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    private BackendServer server;
    private API api;

    @Before
    public void start() throws Exception {
        server = new BackendServer(0, Collections.singletonMap("com.brasazo", "ca-app-pub-0000/1111"));
        System.setProperty("api.base_url", server.baseUrl());
        api = AndroidUtils.callAPI();
    }

    @After
    public void stop() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    private static String text(Call<ResponseBody> call) throws Exception {
        return call.execute().body().string();
    }

    private JSONObject login(String data) throws Exception {
        Call<ResponseBody> call = data.contains("phone=")
                ? api.signup(AndroidUtils.ap3ply34It(Constants.url_signup), Constant.encrypt(data), "")
                : api.login(AndroidUtils.ap3ply34It(Constants.url_login), Constant.encrypt(data), "");
        return new JSONObject(Constant.decrypt(text(call)));
    }

    private JSONObject secured(Call<ResponseBody> call) throws Exception {
        return new JSONObject(Security.decrypt(text(call)));
    }

    @Test
    public void accountsRefuseTakenEmailAndWrongPassword() throws Exception {
        String id = login("name=Ann::email=ann@x.com::password=pw::phone=123::code=").getJSONObject("data").getJSONObject("data").getString("user_id");
        assertEquals("0", login("name=Bob::email=ANN@x.com::password=b::phone=4::code=").getString("status"));
        assertEquals("0", login("email=ann@x.com::password=bad").getString("status"));
        assertEquals(id, login("email=ann@x.com::password=pw").getJSONObject("data").getJSONObject("data").getString("user_id"));
        String google = login("name=Cy::email=cy@x.com::social_id=g1::code=" + id).getJSONObject("data").getJSONObject("data").getString("user_id");
        assertNotEquals(id, google);
        assertEquals(google, login("name=Cy::email=cy@x.com::social_id=g1::code=").getJSONObject("data").getJSONObject("data").getString("user_id"));
    }

    @Test
    public void coinsNeedASessionAndRedeemStaysWithinTheBalance() throws Exception {
        String addCoin = AndroidUtils.ap3ply34It(Constants.url_add_coin);
        String redeem = AndroidUtils.ap3ply34It(Constants.url_redeem_request);
        String bonus = Security.encrypt("title=Daily Check in Bonus::amount=0.5::hax=1");
        assertEquals("0", secured(api.add_coin(addCoin, "bad", bonus, "")).getString("status"));
        assertEquals("0", new JSONObject(text(api.getNotification(AndroidUtils.ap3ply34It(Constants.url_get_notification), null, ""))).getString("status"));

        String token = login("name=Ann::email=ann@x.com::password=pw::phone=123::code=").getJSONObject("data").getString("token");
        assertEquals("1", secured(api.add_coin(addCoin, token, bonus, "")).getString("status"));
        JSONObject transaction = secured(api.getTransaction(AndroidUtils.ap3ply34It(Constants.url_get_transaction), token, "")).getJSONArray("data").getJSONObject(0);
        assertEquals("Daily Check in Bonus 0.5", transaction.getString("title") + " " + transaction.getString("amount"));
        assertEquals(1, new JSONObject(text(api.getNotification(AndroidUtils.ap3ply34It(Constants.url_get_notification), token, ""))).getJSONArray("data").length());

        assertEquals("0", secured(api.redeem_request(redeem, token, Security.encrypt("number=98::amount=0.6::method=0"), "")).getString("status"));
        assertEquals("0", secured(api.redeem_request(redeem, token, Security.encrypt("number=98::amount=-1::method=0"), "")).getString("status"));
        assertEquals("1", secured(api.redeem_request(redeem, token, Security.encrypt("number=98::amount=0.2::method=0"), "")).getString("status"));
        assertEquals("0.3", secured(api.getBalance(AndroidUtils.ap3ply34It(Constants.url_get_balance), token, "")).getString("data"));
        JSONArray history = secured(api.getRedeenHistory(AndroidUtils.ap3ply34It(Constants.url_get_redeem_history), token, "")).getJSONArray("data");
        assertEquals("98 0.2 Pending", history.getJSONObject(0).getString("number") + " " + history.getJSONObject(0).getString("amount")
                + " " + history.getJSONObject(0).getString("status"));
    }

    @Test
    public void dateAndTheAdUnitOfTheNamedApp() throws Exception {
        assertEquals(LocalDate.now().toString(), text(api.getDate(AndroidUtils.ap3ply34It(Constants.url_date))));
        String path = AndroidUtils.ap3ply34It(Constants.url_getAdId);
        String adId = text(AndroidUtils.callAPIAD().getAdId(path, "com.brasazo"));
        assertEquals("ca-app-pub-0000/1111", new String(Base64.getUrlDecoder().decode(adId), StandardCharsets.UTF_8));
        assertTrue(text(AndroidUtils.callAPIAD().getAdId(path, "com.other")).isEmpty());
    }
}
