/*
 * Drives MainActivity under Robolectric against the server the TestBackend rule starts for each
 * test, with a user signed up there first so the screen has a session to load. Helpers press the
 * real views: drawer() finds a row by title, row() scrolls a list so the holder exists, and page()
 * finds a pager fragment already created. The main looper stays paused, so after each click a test
 * idles it or waits on a condition before asserting.
 */
package com.brasazo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.TestBackend;
import com.brasazo.activity.LoginActivity;
import com.brasazo.activity.MainActivity;
import com.brasazo.fragments.InviteFragment;
import com.brasazo.fragments.NotificationFragment;
import com.brasazo.fragments.OfferFragment;
import com.brasazo.fragments.OfferappFragment;
import com.brasazo.fragments.TaskFragment;
import com.brasazo.fragments.WalletFragment;
import com.brasazo.helper.StoreUserData;
import com.brasazo.helper.TextDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A new server is started before each test, so a test sees only the coins and notifications of
     * the user it signed up.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Runs only the tasks already due on the main looper and does not advance its clock, unlike
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks only among the fragments the activity's fragment manager holds now, so a pager page
     * not yet created is not found; the invite test selects tab 4 before asking for
     * InviteFragment.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of the list at that position, scrolled into view and laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // which the scroll and idle above prevent.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the drawer's slide until it is open (or closed): Robolectric draws no frames, so what draw() would run is run here. */
    private static void slide(MainActivity main, boolean open) {
        // Allows at most 60 steps of 16 ms, about one second of animation, and stops as soon as
        // the drawer reaches the wanted state.
        for (int frame = 0; frame < 60 && main.binding.drawerView.isDrawerOpen(GravityCompat.START) != open; frame++) {
            main.binding.drawerView.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(open, main.binding.drawerView.isDrawerOpen(GravityCompat.START));
    }

    /** Opens the drawer with the menu icon and clicks the row titled so, which closes the drawer. */
    private static void drawer(MainActivity main, String title) {
        main.binding.imgMenu.performClick();
        slide(main, true);
        RecyclerView list = main.binding.recDrawer;
        // Starts at 1 because position 0 is the header with the user's name, not an item.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (title.equals(((TextView) row.findViewById(R.id.tvdrawertitle)).getText().toString())) {
                row.performClick();
                // Waiting until the drawer is shut lets the next drawer() call open it again from
                // closed.
                slide(main, false);
                return;
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** The rating dialog (EasyRatingDialog's "Rate" dialog), if one is showing. */
    private static AlertDialog rating() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs that have since been dismissed, hence the
            // isShowing check; getButton returns null when a dialog has no positive button, so
            // that is checked before its text is read.
            if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE) != null
                    && "Rate".equals(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void mainShowsPagesTabsBalanceDateAndSubscribeDialog() throws Exception {
        // Credits 2.5 coins at the server before the activity starts, so the balance the screen
        // fetches is known.
        StoreUserData store = backend.signedIn("main-pages@mail.test", "2.5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance arrives asynchronously, so the test waits until the coin text shows it and a
        // date has been stored.
        TestBackend.waitFor(() -> main.binding.txtUserCoin.getText().toString().equals("2.5")
                && !store.getString("date").isEmpty());
        assertEquals("2.5", store.getString("coin"));
        // The stored date must equal today in the yyyy-MM-dd form that LocalDate.toString prints.
        assertEquals(LocalDate.now().toString(), store.getString("date"));

        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) main.binding.viewPagerMain.getAdapter();
        // The pager must hold exactly these five page types in this order; the drawer test relies
        // on indices 0, 3 and 4.
        Class<?>[] kinds = {TaskFragment.class, OfferFragment.class, OfferappFragment.class, WalletFragment.class, InviteFragment.class};
        assertEquals(kinds.length, pages.getCount());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], pages.getItem(i).getClass());
        }
        assertEquals("Invite", pages.getPageTitle(4));
        assertEquals(5, main.binding.tabLayoutMain.getChildCount());
        main.binding.tabLayoutMain.getChildAt(2).performClick();
        idle();
        assertEquals(2, main.binding.viewPagerMain.getCurrentItem());

        boolean subscribe = false;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog counts as the subscribe dialog when it is showing and contains a
            // txt_claimIt view.
            subscribe |= d.isShowing() && d.findViewById(R.id.txt_claimIt) != null;
        }
        assertTrue("subscribe dialog shown", subscribe);
    }

    @Test
    public void drawerShowsNameAndItemsOpenWhatTheyName() throws Exception {
        StoreUserData store = backend.signedIn("main-drawer@mail.test", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        // Row 0 of the drawer list is the header: the name is the one signedIn stored, and the
        // avatar is a TextDrawable.
        View header = row(main.binding.recDrawer, 0);
        assertEquals("Asha", ((TextView) header.findViewById(R.id.txt_drawer_user_name)).getText().toString());
        assertTrue(((ImageView) header.findViewById(R.id.img_drawer_user_image)).getDrawable() instanceof TextDrawable);

        // Each drawer item must move the pager to its page: Invite friends to 4, Home to 0 and
        // Wallet to 3.
        drawer(main, "Invite friends");
        assertEquals(4, main.binding.viewPagerMain.getCurrentItem());
        drawer(main, "Home");
        assertEquals(0, main.binding.viewPagerMain.getCurrentItem());
        drawer(main, "Wallet");
        assertEquals(3, main.binding.viewPagerMain.getCurrentItem());
        // The pager goes back to page 0 first, so the balance header's jump to page 3 can be seen.
        main.binding.viewPagerMain.setCurrentItem(0);
        main.binding.linHeaderBalance.performClick();
        assertEquals(3, main.binding.viewPagerMain.getCurrentItem());

        drawer(main, "Contact us");
        // Contact us must start a chooser wrapping an ACTION_SEND email with exactly one
        // recipient.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        // No rating dialog is showing yet, so the one found after Rate us comes from the drawer
        // item and not from the activity's start.
        assertNull(rating());
        drawer(main, "Rate us");
        AlertDialog rate = rating();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button must open this package's store page through a market URI.
        assertEquals(Uri.parse("market://details?id=com.brasazo"), shadowOf(main).getNextStartedActivity().getData());

        drawer(main, "Log out");
        // Log out must empty user_id and token, start LoginActivity and finish the main screen.
        assertEquals("", store.getString("user_id"));
        assertEquals("", store.getString("token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingDialogShowsOnEveryThirdStart() throws Exception {
        StoreUserData store = backend.signedIn("main-rating@mail.test", null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Each pause, stop, restart and resume pass counts as one more start after the start in
        // setup.
        controller.pause().stop().restart().resume();
        idle();
        assertNull(rating());
        // After setup's start and one restart the counter stands at 2 and no dialog shows.
        assertEquals(2, store.getInt(Constant.SHOW_RATTING));

        controller.pause().stop().restart().resume();
        idle();
        // The third start shows the rating dialog and puts the counter back to 0.
        assertNotNull(rating());
        assertEquals(0, store.getInt(Constant.SHOW_RATTING));
    }

    @Test
    public void bellOpensServerNotificationsAlsoListedOnTaskPageAndBackPops() throws Exception {
        // The 2.5-coin credit titled Test credit that signedIn makes produces the one server
        // notification both lists show.
        backend.signedIn("main-bell@mail.test", "2.5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView taskList = page(main, TaskFragment.class).getView().findViewById(R.id.rec_notification);
        // The adapter stays null until the notifications have loaded, so waiting for a non-null
        // adapter waits for the reply.
        TestBackend.waitFor(() -> taskList.getAdapter() != null);
        assertEquals(1, taskList.getAdapter().getItemCount());

        main.binding.imgNotification.performClick();
        idle();
        Fragment notifications = main.getSupportFragmentManager().findFragmentByTag("NotificationFragment");
        assertTrue(notifications instanceof NotificationFragment);
        // The notification screen is added into the activity's frame_container, not into the
        // pager, and is found by its tag.
        assertEquals(R.id.frame_container, ((View) notifications.getView().getParent()).getId());
        RecyclerView list = notifications.getView().findViewById(R.id.rec_notification);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View item = row(list, 0);
        // The row text joins the credited amount and the credit's title.
        assertEquals("2.5 coins added: Test credit",
                ((TextView) item.findViewById(R.id.txt_notification)).getText().toString());
        assertTrue(((TextView) item.findViewById(R.id.txt_date)).getText().length() > 0);

        notifications.getView().findViewById(R.id.img_backNotification).performClick();
        idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("NotificationFragment"));
    }

    @Test
    public void invitePageSharesReferrerLinkAndCopiesId() throws Exception {
        StoreUserData store = backend.signedIn("main-invite@mail.test", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.binding.tabLayoutMain.getChildAt(4).performClick();
        idle();
        View invite = page(main, InviteFragment.class).getView();
        String userId = store.getString("user_id");
        String link = ((TextView) invite.findViewById(R.id.textView_invite_referral)).getText().toString();
        // The invite link carries the user's id as referrer and the package as id, and it is also
        // stored under SHARE_LINK.
        assertEquals(userId, Uri.parse(link).getQueryParameter("referrer"));
        assertEquals("com.brasazo", Uri.parse(link).getQueryParameter("id"));
        assertEquals(link, store.getString("SHARE_LINK"));

        invite.findViewById(R.id.button_invite_friends).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text may have a message before the link but must end with it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

        invite.findViewById(R.id.imageView_invite_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon copies only the user id, not the whole link, and confirms with a toast.
        assertEquals(userId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied Successfully", ShadowToast.getTextOfLatestToast());
    }
}
