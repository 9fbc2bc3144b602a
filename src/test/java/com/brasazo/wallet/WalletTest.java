/*
 * Checks the wallet tab against the TestBackend rule's server. Each test signs a user in with a
 * stored coin value, opens MainActivity, and taps the wallet tab (child 3 of tab_layout_main). It
 * then checks what the screens show or what the server balance becomes. The api, path and
 * api(call) helpers call the server directly to set up a credit or a redeem request that the
 * screens then show. The open helpers use System.nanoTime in the sign-in name so that each call
 * gets a separate user.
 */
package com.brasazo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brasazo.R;
import com.brasazo.TestBackend;
import com.brasazo.activity.MainActivity;
import com.brasazo.activity.RedeemHistoryActivity;
import com.brasazo.activity.TransactionHistory;
import com.brasazo.fragments.RedeemNowFragment;
import com.brasazo.helper.StoreUserData;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import add.Native.com.admodule.API;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.Security;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** The wallet page of the main screen and what it opens: redeem now, the withdraw forms, the redeem and transaction histories. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The success toast for both the redeem-now request and the withdraw forms.
     */
    private static final String SENT = "Your redeem request has been sent";

    @Rule
    public final TestBackend backend = new TestBackend();
    private StoreUserData store;
    private MainActivity main;

    @Test
    public void walletShowsStoredCoinThenServerBalanceAndOpensItsScreens() throws Exception {
        // The second argument "10" is what later appears as the stored coin, and it is the balance
        // every test starts from.
        store = backend.signedIn("wallet@x.in", "10");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.waitFor(() -> "10".equals(store.getString("coin")));
        // Adds 5 directly through the add-coin call, so the server holds 15 while the stored coin
        // is still 10. The wallet first shows 10, then 15 once its balance call returns.
        api(api().add_coin(path(Constants.url_add_coin), store.getString("token"),
                Security.encrypt("title=Bonus::amount=5::hax=1"), ""));
        ((ViewGroup) main.findViewById(R.id.tab_layout_main)).getChildAt(3).performClick();
        TextView balance = main.findViewById(R.id.txt_currentBalance);
        assertEquals("10", balance.getText().toString());
        TestBackend.waitFor(() -> "15".equals(balance.getText().toString()));

        main.findViewById(R.id.lin_redeemHistory).performClick();
        assertTrue(TestBackend.next(main) instanceof RedeemHistoryActivity);
        main.findViewById(R.id.lin_transactionHistory).performClick();
        assertTrue(TestBackend.next(main) instanceof TransactionHistory);
        // Redeem now opens a fragment rather than an activity, so an idle is needed for the
        // transaction to commit before the lookup.
        main.findViewById(R.id.lin_redeemNow).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof RedeemNowFragment);
    }

    @Test
    public void redeemNowSendsTheRequestAndBackPopsIt() throws Exception {
        openRedeemNow();
        main.findViewById(R.id.radio_bitcoin).performClick();
        // With 4 of 10 coins redeemed, the server balance drops to 6.
        submitRedeemNow("9876543210", "4");
        TestBackend.waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", balance());

        main.findViewById(R.id.imageView_withdraw_back).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
    }

    @Test
    public void redeemNowRefusesABadNumberAnEmptyAmountAndMoreThanTheBalance() throws Exception {
        openRedeemNow();
        // A nine-digit number and an empty amount each raise only a snackbar. The null toast shows
        // no request reached the server.
        submitRedeemNow("987654321", "4");
        assertEquals("Invalid PhoneNumber or Amount.", snackbar());
        submitRedeemNow("9876543210", "");
        assertEquals("Invalid PhoneNumber or Amount.", snackbar());
        assertNull(ShadowToast.getTextOfLatestToast());

        // 50 exceeds the 10 coins, so the toast is awaited and the balance stays 10.
        submitRedeemNow("9876543210", "50");
        TestBackend.waitFor(() -> "You don't have enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", balance());
    }

    @Test
    public void redeemHistoryListsTheRequest() throws Exception {
        store = backend.signedIn("history@x.in", "10");
        // A request for 3 coins is sent straight to the server before the wallet opens, so the
        // history's first row must show that number, amount and Pending.
        api(api().redeem_request(path(Constants.url_redeem_request), store.getString("token"),
                Security.encrypt("number=9123456780::amount=3::method=0"), ""));
        openWallet();
        main.findViewById(R.id.lin_redeemHistory).performClick();
        Activity history = TestBackend.next(main);
        View row = firstRow(history.findViewById(R.id.rec_redeemHistory));
        assertEquals("9123456780", text(row, R.id.txt_email));
        assertEquals("3", text(row, R.id.all_coin_list_amount_tv));
        assertEquals("Pending", text(row, R.id.txt_status));
    }

    @Test
    public void transactionHistoryListsTheCoinCredits() throws Exception {
        store = backend.signedIn("transactions@x.in", "10");
        openWallet();
        main.findViewById(R.id.lin_transactionHistory).performClick();
        Activity transactions = TestBackend.next(main);
        View row = firstRow(transactions.findViewById(R.id.rec_transactionHistory));
        // The user's starting 10 coins appear as a credit titled "Test credit".
        assertEquals("Test credit", text(row, R.id.txt_title));
        assertEquals("10", text(row, R.id.txt_amount));
    }

    @Test
    public void paytmFormChecksNumberThenPhoneThenAmountAndRedeems() throws Exception {
        View paytm = openWithdraw().findViewById(R.id.frame_paytm);
        // The checks run in order: empty number, then non-numeric number, then blank amount. Each
        // stops before any request, so the balance stays 10.
        submitForm(paytm, "", "4");
        assertEquals("Enter PayTm registered mobile number.", ShadowToast.getTextOfLatestToast());
        submitForm(paytm, "abc", "4");
        assertEquals("Enter valid mobile number.", ShadowToast.getTextOfLatestToast());
        submitForm(paytm, "9876543210", " ");
        assertEquals("Enter withdraw amount.", ShadowToast.getTextOfLatestToast());
        assertEquals("10", balance());

        // A valid form redeems 4, leaving 6; in the freecharge test, 7 of 10 leaves 3.
        submitForm(paytm, "9876543210", "4");
        TestBackend.waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", balance());
    }

    @Test
    public void freechargeFormRedeems() throws Exception {
        submitForm(openWithdraw().findViewById(R.id.frame_freecharge), "9876543210", "7");
        TestBackend.waitFor(() -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", balance());
    }

    /**
     * The idle lets the wallet page attach before its views are looked up.
     */
    private void openWallet() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout_main)).getChildAt(3).performClick();
        idle();
    }

    private void openRedeemNow() throws Exception {
        store = backend.signedIn("redeem" + System.nanoTime() + "@x.in", "10");
        openWallet();
        main.findViewById(R.id.lin_redeemNow).performClick();
        idle();
    }

    private View openWithdraw() throws Exception {
        store = backend.signedIn("withdraw" + System.nanoTime() + "@x.in", "10");
        openWallet();
        main.findViewById(R.id.lin_withdraw).performClick();
        idle();
        // The withdraw fragment is found by its tag "FragmentWithDraw". Its view holds both the
        // paytm and freecharge forms.
        return main.getSupportFragmentManager().findFragmentByTag("FragmentWithDraw").getView();
    }

    private void submitRedeemNow(String number, String amount) {
        ((EditText) main.findViewById(R.id.editText_withdraw_wallet_number)).setText(number);
        ((EditText) main.findViewById(R.id.editText_withdraw_wallet_amount)).setText(amount);
        // No idle: callers wait through snackbar or waitFor.
        main.findViewById(R.id.button_withdraw_submit).performClick();
    }

    private static void submitForm(View form, String number, String amount) {
        ((EditText) form.findViewById(R.id.editText_mobile)).setText(number);
        ((EditText) form.findViewById(R.id.editText_amount)).setText(amount);
        form.findViewById(R.id.button_submit).performClick();
    }

    /** The text of the Snackbar on show; then waits until it has gone. */
    private String snackbar() {
        // The idle lets the snackbar appear before its text is read.
        idle();
        TextView text = main.findViewById(R.id.snackbar_text);
        String shown = text == null ? null : text.getText().toString();
        // Five seconds of looper time let the snackbar expire. The assertion then ensures the next
        // call cannot read the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(main.findViewById(R.id.snackbar_text));
        return shown;
    }

    private static View firstRow(RecyclerView list) {
        // Rows appear only after the list's server reply is bound, so this waits for at least one
        // child.
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String balance() throws Exception {
        return TestBackend.balance(store.getString("token"));
    }

    private static API api() throws Exception {
        return AndroidUtils.callAPI();
    }

    /**
     * Turns a byte-array endpoint constant into the path string the API methods take.
     */
    private static String path(byte[] name) {
        return AndroidUtils.decrypt(name);
    }

    private static JSONObject api(Call<ResponseBody> call) throws Exception {
        // Runs the call synchronously and decrypts the reply into JSON; the setup calls ignore the
        // result.
        return new JSONObject(Security.decrypt(call.execute().body().string()));
    }
}
