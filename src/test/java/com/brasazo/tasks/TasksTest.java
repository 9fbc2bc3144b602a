/*
 * Drives the main screen's task, offer and spin pages under Robolectric against the TestBackend
 * rule's server, checking that each reward path shows an ad or opens a page and then credits
 * coins. Each test signs a fresh user in through openMain, then moves the view pager with page,
 * taps views with click, and steps through ad screens with ad, tapAd and close. Most of these
 * helpers idle the main looper so that posted work runs before the next assertion. Server effects
 * are read back with the stored token through balance and transactions, and late replies are
 * awaited with TestBackend.waitFor.
 */
package com.brasazo.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.brasazo.R;
import com.brasazo.TestBackend;
import com.brasazo.activity.ImpressionActivity;
import com.brasazo.activity.MainActivity;
import com.brasazo.fragments.OfferFragment;
import com.brasazo.fragments.OfferappFragment;
import com.brasazo.fragments.SpinFragment;
import com.brasazo.fragments.TaskFragment;
import com.brasazo.helper.SecurePreferences;
import com.brasazo.helper.StoreUserData;
import com.google.android.gms.ads.AdActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;

import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.Security;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * JUnit builds a new backend for each test; store and main are set by openMain and read by the
     * later helpers.
     */
    @Rule
    public final TestBackend backend = new TestBackend();
    private StoreUserData store;
    private MainActivity main;

    /** Signs a user in and opens the main screen, once its date call is back. */
    private void openMain(String email) throws Exception {
        store = backend.signedIn(email, null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Task keys such as "task1" plus the date are built from the stored date, so reading them
        // before it arrives would give the wrong key.
        TestBackend.waitFor(() -> !store.getString("date").isEmpty());
    }

    /**
     * Selects the pager tab and idles so its fragment attaches, then returns the first attached
     * fragment of that class, or fails. The tests pair index 0 with TaskFragment, 1 with
     * OfferFragment and 2 with OfferappFragment.
     */
    private <T extends Fragment> T page(int index, Class<T> type) {
        main.binding.viewPagerMain.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * getView is non-null only once the fragment is attached; the idle lets the click handler's
     * posted work run before the caller asserts.
     */
    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the pending ad load and opens the ad screen that the activity started. */
    private static Activity ad(Activity from) {
        // The idle runs the ad load posted by the tap, which is what starts the ad activity that
        // next then returns.
        shadowOf(Looper.getMainLooper()).idle();
        Activity ad = TestBackend.next(from);
        assertTrue(ad instanceof AdActivity);
        return ad;
    }

    /** Taps the ad screen's Close (child 1) or body (child 2). */
    private static void tapAd(Activity ad, int child) {
        // It does not idle, so the check-in test can see the progress dialog before the coin reply
        // is handled.
        ViewGroup content = ad.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(child).performClick();
    }

    private static void close(Activity ad) {
        tapAd(ad, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The reply is decrypted and its "data" array returned; the newest credit sits at index 0, as
     * the rate-us test shows with Subscribe at 0 and Rate us at 1.
     */
    private JSONArray transactions() throws Exception {
        String reply = AndroidUtils.callAPI().getTransaction(AndroidUtils.decrypt(Constants.url_get_transaction),
                store.getString("token"), "").execute().body().string();
        return new JSONObject(Security.decrypt(reply)).getJSONArray("data");
    }

    private String balance() throws Exception {
        return TestBackend.balance(store.getString("token"));
    }

    /** Waits for the toast that the server's add-coin reply gives. */
    private static void waitForCoinToast(String amount) {
        // For example, "0.05" waits for "0.05 coins added to your wallet".
        TestBackend.waitFor(() -> (amount + " coins added to your wallet").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dailyCheckInShowsAnAdThenAddsTheCoin() throws Exception {
        openMain("checkin@example.com");
        click(page(0, TaskFragment.class), R.id.lin_dailyCheckIn);
        tapAd(ad(main), 1); // the coin call's spinner shows until its reply
        // Taken right after Close, before any idle, so the latest dialog is the coin call's
        // spinner.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        waitForCoinToast("0.05");
        assertFalse(wait.isShowing());
        assertEquals("0.05", balance());
        assertEquals("Daily Checkin Bonus", transactions().getJSONObject(0).getString("title"));

        // an error status from the server still closes the page's spinner
        long showing = ShadowDialog.getShownDialogs().stream().distinct().filter(Dialog::isShowing).count();
        // The count of showing dialogs is taken first, so the wait below passes only once the new
        // spinner has closed again.
        System.setProperty("api.base_url", backend.server.baseUrl() + "gone/");
        click(page(0, TaskFragment.class), R.id.lin_dailyCheckIn);
        close(ad(main));
        TestBackend.waitFor(() -> ShadowDialog.getShownDialogs().stream().distinct().filter(Dialog::isShowing).count() == showing);
    }

    @Test
    public void watchVideoShowsTheRewardedVideoThenAddsTheCoin() throws Exception {
        openMain("video@example.com");
        click(page(0, TaskFragment.class), R.id.lin_watchVideo);
        close(ad(main));
        waitForCoinToast("0.05");
        assertEquals("Watch Video Bonus", transactions().getJSONObject(0).getString("title"));
    }

    @Test
    public void rateUsAndSubscribeOpenTheirPagesAndAddTheCoin() throws Exception {
        openMain("rate@example.com");
        TaskFragment task = page(0, TaskFragment.class);
        click(task, R.id.lin_rateus);
        // Rate us starts a market view intent, and the credit arrives later, so its transaction is
        // awaited before the next tap. That keeps the two credits in a fixed order.
        assertEquals("market://details?id=com.brasazo", shadowOf(main).getNextStartedActivity().getDataString());
        TestBackend.waitFor(() -> transactionCount() == 1);
        click(task, R.id.lin_subscrible);
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertTrue(channel.getDataString().startsWith("https://www.youtube.com/channel/"));
        TestBackend.waitFor(() -> transactionCount() == 2);
        assertEquals("Subscribe Bonus", transactions().getJSONObject(0).getString("title"));
        assertEquals("Rate us Bonus", transactions().getJSONObject(1).getString("title"));
        // The two credits together give 0.10.
        assertEquals("0.10", balance());
    }

    /**
     * Checked exceptions are wrapped so this can run inside a waitFor condition.
     */
    private int transactionCount() {
        try {
            return transactions().length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens lin_task1 of the Task page: the impression screen the page started. */
    private ImpressionActivity openTask1() {
        click(page(0, TaskFragment.class), R.id.lin_task1);
        return (ImpressionActivity) TestBackend.next(main);
    }

    private static void earn(ImpressionActivity screen, String captcha) {
        screen.impressionBinding.edtCapcha.setText(captcha);
        screen.impressionBinding.earnNowButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void impressionNeedsTheCaptchaAndCountsEachClosedAd() throws Exception {
        openMain("impression@example.com");
        ImpressionActivity screen = openTask1();
        // The extras carry the task name, the per-day impression key (the key name
        // "tast_impression" as it stands), and "1" plus the date.
        assertEquals("task1", screen.getIntent().getStringExtra("task_name"));
        assertEquals("task1" + store.getString("date"), screen.getIntent().getStringExtra("tast_impression"));
        assertEquals("1" + store.getString("date"), screen.getIntent().getStringExtra("task_clicked"));

        // A wrong captcha only toasts; no ad or other screen starts.
        earn(screen, "wrong");
        assertEquals("Please enter valid capcha", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The right captcha is the text the screen shows in timerTextcapcha.
        earn(screen, screen.impressionBinding.timerTextcapcha.getText().toString());
        close(ad(screen));
        // One closed ad counts as one of 25 impressions. The screen then finishes and starts
        // itself again, and the new instance shows the same count.
        assertEquals("(1/25)", screen.impressionBinding.tvImpressionCount.getText().toString());
        assertTrue(screen.isFinishing());
        ImpressionActivity again = (ImpressionActivity) TestBackend.next(screen);
        assertEquals("(1/25)", again.impressionBinding.tvImpressionCount.getText().toString());
    }

    @Test
    public void lastImpressionNeedsTheAdClickAnd30SecondsThenTheTaskIsDoneForTheDay() throws Exception {
        openMain("last@example.com");
        String key = "task1" + store.getString("date");
        // Setting 24 under the task's key puts the user on the last of 25 impressions.
        store.setInt(key, 24);
        ImpressionActivity screen = openTask1();
        String captcha = screen.impressionBinding.timerTextcapcha.getText().toString();

        earn(screen, captcha);
        close(ad(screen));
        // Closing the last ad without tapping its body counts nothing: the count stays 24 and the
        // screen stays open.
        assertEquals(24, store.getInt(key));
        assertFalse(screen.isFinishing());

        earn(screen, captcha);
        Activity ad = ad(screen);
        // Tapping the body (child 2) and then running 31 seconds of looper time meets the
        // 30-second rule, which triggers the 0.25 credit.
        tapAd(ad, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitForCoinToast("0.25");
        // Exactly one screen, MainActivity, is started; the second read is null.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
        close(ad);
        assertEquals("0.25", balance());
        // The count reaches 25 and a boolean preference is set under the same key. The offer
        // page's lin_task1 reads it and only toasts.
        assertEquals(25, store.getInt(key));
        assertTrue(SecurePreferences.getBooleanPreference(main, key));

        click(page(1, OfferFragment.class), R.id.lin_task1);
        assertEquals("Task already completed", ShadowToast.getTextOfLatestToast());

        ImpressionActivity reopened = openTask1();
        // A reopened task shows (25/25) and hides Earn Now.
        assertEquals("(25/25)", reopened.impressionBinding.tvImpressionCount.getText().toString());
        assertEquals(View.GONE, reopened.impressionBinding.earnNowButton.getVisibility());
    }

    @Test
    public void offerLinksOpenTheirUrls() throws Exception {
        openMain("links@example.com");
        // Each page has its own view with these ids, so the same id opens a different link on
        // different pages.
        click(page(0, TaskFragment.class), R.id.lin_view4);
        assertEquals("https://getdatagenie.com/i/?id=EXAMPLE_CODE", shadowOf(main).getNextStartedActivity().getDataString());
        click(page(1, OfferFragment.class), R.id.lin_view2);
        assertEquals("https://goo.gl/yPZtsx", shadowOf(main).getNextStartedActivity().getDataString());
        click(page(2, OfferappFragment.class), R.id.lin_view4);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://getdatagenie.com/i/?id=490193", view.getDataString());
    }

    @Test
    public void spinOpensFromTheTaskPageAndItsPrizeIsClaimed() throws Exception {
        openMain("spin@example.com");
        click(page(0, TaskFragment.class), R.id.lin_spin);
        // Spin opens in frame_container on the back stack, so one entry is expected and the back
        // button pops it.
        SpinFragment spin = (SpinFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        // The private rand field is swapped by reflection for a Random whose nextInt ignores its
        // bound and returns segment[0]. The array lets the test change the winning segment later.
        Field rand = SpinFragment.class.getDeclaredField("rand");
        rand.setAccessible(true);
        int[] segment = {2}; // the segment that wins 1 coin
        rand.set(spin, new Random() {
            @Override
            public int nextInt(int bound) {
                return segment[0];
            }
        });
        View wheel = spin.getView().findViewById(R.id.img_spinview);
        spin.getView().findViewById(R.id.img_spinnow).performClick();
        // Steps the looper one task at a time until the wheel's animation differs from the one it
        // had right after the tap, so the next tap lands while the wheel is turning.
        for (Animation first = wheel.getAnimation(); wheel.getAnimation() == first; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        click(spin, R.id.img_spinnow); // a tap while the wheel turns starts no second spin, so no second ad
        // Three seconds of looper time let the spin end and its ad load; ad then asserts one ad
        // screen and nothing else follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ad(main);
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog prize = ShadowDialog.getLatestDialog();
        assertTrue(prize.isShowing());
        // Segment 2 shows a prize dialog reading "1 Coins". Claiming it credits 1 coin and raises
        // the day's spin_count to 1.
        assertEquals("1 Coins", ((TextView) prize.findViewById(R.id.txt_amount)).getText().toString());
        prize.findViewById(R.id.txt_claimIt).performClick();
        waitForCoinToast("1");
        assertEquals("Spin Bonus", transactions().getJSONObject(0).getString("title"));
        assertEquals("1", balance());
        assertEquals(1, SecurePreferences.getIntegerPreference(main, "spin_count" + store.getString("date")));

        segment[0] = 3; // a losing segment: a toast, no prize dialog, no coin
        Dialog before = ShadowDialog.getLatestDialog();
        click(spin, R.id.img_spinnow);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Sorry try agin!!!", ShadowToast.getTextOfLatestToast());
        // The latest dialog is unchanged, so the losing spin opened no new dialog.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("1", balance());

        click(spin, R.id.img_back);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.frame_container));
    }
}
