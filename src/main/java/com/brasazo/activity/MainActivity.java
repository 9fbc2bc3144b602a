/*
 * Hosts the main screen: five fragment pages in a ViewPager under a tab strip, a side drawer menu,
 * and header buttons for the drawer, notifications and balance. onCreate builds the pages and
 * drawer entries, requests the coin balance and the server date, and shows a dialog from the
 * subsribe_dialog layout each time it runs. onStart keeps a start counter in stored data and shows
 * a rating dialog on every third start. The drawer rows switch tabs, open the rating dialog or an
 * email chooser, or log out. Logging out clears stored data and opens LoginActivity.
 */
package com.brasazo.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;
import com.brasazo.ConstantUtils.Constant;
import com.brasazo.R;
import com.brasazo.databinding.ActivityMainBinding;
import com.brasazo.fragments.InviteFragment;
import com.brasazo.fragments.NotificationFragment;
import com.brasazo.fragments.OfferFragment;
import com.brasazo.fragments.OfferappFragment;
import com.brasazo.fragments.TaskFragment;
import com.brasazo.fragments.WalletFragment;
import com.brasazo.helper.ColorGenerator;
import com.brasazo.helper.StoreUserData;
import com.brasazo.helper.TextDrawable;
import com.brasazo.listener.OnTabSelectListener;
import com.brasazo.pojos.DrawerDataContainer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    AppCompatActivity activity;
    StoreUserData storeUserData;

    /**
     * Titles, both icon arrays and mFragments are matched by index, so all four must keep the same
     * order and length (five).
     */
    private final String[] mTitles = {"Home",  "Task", "Offer", "Wallet", "Invite"};
    private final Integer[] mSelectedTabIcon = {
            R.drawable.tab_home,
            R.drawable.tab_task,R.drawable.tab_offer, R.drawable.tab_wallet, R.drawable.tab_invite};
    /**
     * Holds the same drawables as mSelectedTabIcon, so a tab's icon looks the same whether or not
     * it is selected.
     */
    private final Integer[] mUnSelectedTabIcon = {
            R.drawable.tab_home,
            R.drawable.tab_task,R.drawable.tab_offer, R.drawable.tab_wallet, R.drawable.tab_invite};
    /**
     * Index 3 must stay WalletFragment, because the balance header and drawer row 3 both jump to
     * page 3.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public ActivityMainBinding binding;
    ArrayList<DrawerDataContainer> drawerdatalist;

    ActionBarDrawerToggle toggle;
    DrawerAdapter drawerAdapter;
    private EasyRatingDialog easyRatingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        storeUserData = new StoreUserData(activity);
        easyRatingDialog = new EasyRatingDialog(activity);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        binding.setHandler(new UserOnClickListner());
        mFragments.clear();
        mFragments.add(new TaskFragment());
        mFragments.add(new OfferFragment());
        mFragments.add(new OfferappFragment());
        mFragments.add(new WalletFragment());
        mFragments.add(new InviteFragment());

        InnerPagerAdapter viewPagerAdapter = new InnerPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPagerMain.setAdapter(viewPagerAdapter);
        binding.tabLayoutMain.setViewPager(binding.viewPagerMain, mTitles, mSelectedTabIcon, mUnSelectedTabIcon);
        // Keeps one page on each side of the current one alive.
        binding.viewPagerMain.setOffscreenPageLimit(1);
        toggle = new ActionBarDrawerToggle(this, binding.drawerView, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        binding.drawerView.addDrawerListener(toggle);
        toggle.syncState();
        // The toolbar indicator is turned off; the drawer opens only from imgMenu through
        // openAndCloseDrawer.
        toggle.setDrawerIndicatorEnabled(false);
        binding.tabLayoutMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("**onPageSelected()** :->", "" + position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Entry 0 is drawn as the header, so its title and icon are never shown. Entry 1 is the
        // first visible row, and each entry's position decides its action in DrawerAdapter.
        DrawerDataContainer dataContainer = new DrawerDataContainer(0, "Home", R.drawable.ic_home);
        DrawerDataContainer dataContainer1 = new DrawerDataContainer(1, "Home", R.drawable.ic_home);
        DrawerDataContainer dataContainer2 = new DrawerDataContainer(2, "Invite friends", R.drawable.ic_invite);
        DrawerDataContainer dataContainer3 = new DrawerDataContainer(3, "Wallet", R.drawable.ic_wallet);
        DrawerDataContainer dataContainer4 = new DrawerDataContainer(4, "How to use", R.drawable.ic_howtous);
        DrawerDataContainer dataContainer5 = new DrawerDataContainer(5, "Rate us", R.drawable.ic_rate);
        DrawerDataContainer dataContainer6 = new DrawerDataContainer(6, "Contact us", R.drawable.ic_contactus);
        DrawerDataContainer dataContainer7 = new DrawerDataContainer(7, "Log out", R.drawable.ic_logout);
        drawerdatalist = new ArrayList<>();
        drawerdatalist.add(dataContainer);
        drawerdatalist.add(dataContainer1);
        drawerdatalist.add(dataContainer2);
        drawerdatalist.add(dataContainer3);
        drawerdatalist.add(dataContainer4);
        drawerdatalist.add(dataContainer5);
        drawerdatalist.add(dataContainer6);
        drawerdatalist.add(dataContainer7);


        binding.imgMenu.setOnClickListener(this);
        binding.linHeaderBalance.setOnClickListener(this);
        binding.imgNotification.setOnClickListener(this);

        binding.recDrawer.setLayoutManager(new LinearLayoutManager(this));
        drawerAdapter = new DrawerAdapter(drawerdatalist);
        binding.recDrawer.setAdapter(drawerAdapter);
        // Both requests are asynchronous, so the coin text and stored date change only when their
        // replies arrive.
        callBalanceApi();
        callDateApi();


        // The dialog is built and shown in onCreate, so it appears again whenever the activity is
        // recreated, for example after rotation.
        final Dialog dialogGlobal = new Dialog(this);
        dialogGlobal.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogGlobal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogGlobal.setCanceledOnTouchOutside(true);
        LayoutInflater linf = getLayoutInflater();
        View dialogView = linf.inflate(R.layout.subsribe_dialog, null);
        dialogGlobal.setContentView(dialogView);


        AlertDialog.Builder builder_withdraw = new AlertDialog.Builder(this);
        LayoutInflater inflater_withdraw = getLayoutInflater();
        View view_cancel = inflater_withdraw.inflate(R.layout.subsribe_dialog, null);

        builder_withdraw.setCancelable(false);
        builder_withdraw.setView(view_cancel);

        TextView txt_claimIt = dialogGlobal.findViewById(R.id.txt_claimIt);
        TextView txt_cancel = dialogGlobal.findViewById(R.id.txt_cancel);
        TextView view = dialogGlobal.findViewById(R.id.txt_amount);
        txt_claimIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGlobal.dismiss();
                // Claim closes the dialog and opens a fixed web page with an ACTION_VIEW intent.
                String url = "https://www.youtube.com/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogGlobal.dismiss();
            }
        });
        dialogGlobal.show();

    }


    /**
     * Stores the raw reply as today's date in both Constant.today_date and the stored "date" key.
     * On failure nothing changes, so earlier values stay.
     */
    public void callDateApi() {
        new AddShow().CallFinalApi(this, new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                Log.e("dateApi", response);
                Constant.today_date = response;
                storeUserData.setString("date", response);
            }

            @Override
            public void onFailed(String error) {

            }
        }, Constants.id_date, "", "", false);

    }




    /**
     * Handler given to the data-binding layout. Its onClick returns without acting for every view
     * id.
     */
    public class UserOnClickListner extends MainActivity {
        public void onClick(View view) {
            switch (view.getId()) {
                default:
                    return;
            }
        }
    }

    //OnClickListener override
    @Override
    public void onClick(View v) {

        // Handles the three header views registered in onCreate. The balance header selects page
        // 3, the Wallet tab.
        switch (v.getId()) {
            case R.id.img_menu:
                openAndCloseDrawer();
                break;
            case R.id.img_notification:
                openNotificationFragment();
                break;
            case R.id.lin_headerBalance:
                binding.viewPagerMain.setCurrentItem(3);
                break;
        }
    }

    /**
     * The fragment is added over frame_container and pushed onto the back stack, so Back removes
     * it and shows the pages again.
     */
    private void openNotificationFragment() {
        NotificationFragment notificationFragment = new NotificationFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame_container, notificationFragment, "NotificationFragment");
        ft.addToBackStack(null);
        ft.commit();
    }


    /**
     * Only opens the drawer from the left. Closing is done by the header and row click handlers.
     */
    private void openAndCloseDrawer() {
        binding.drawerView.openDrawer(Gravity.LEFT);
    }

    public class InnerPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Does not call super, so pages that leave the offscreen limit are not removed by the
         * adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


        /**
         * POSITION_NONE makes every page count as changed whenever notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public void callBalanceApi() {
        // activity is set at the start of onCreate, so this guard only skips calls made before
        // that.
        if (activity != null) {
            new AddShow().CallFinalApi(activity, new ErrorListner() {
                @Override
                public void onLoaded(String response) {
                    Log.e("callBalanceApi()", "called");
                    try {
                        // The balance reply is decrypted with Security.decrypt, while the login
                        // reply uses Constant.decrypt.
                        JSONObject obj = new JSONObject(Security.decrypt(response));
                        if (obj.optString("status").equals("1")) {
                            // On status "1", "data" is the coin amount; it is stored as "coin" and
                            // shown in the header.
                            storeUserData.setString("coin", obj.optString("data"));
                            binding.txtUserCoin.setText(obj.optString("data"));
                        } else {
                            Constant.showToast(activity, obj.getString("msg")).show();
                        }
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String error) {

                }
            }, Constants.id_get_balance, "", storeUserData.getString("token"), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        easyRatingDialog.onStart();
        // Counter example: starting at 0, the first and second starts raise it to 1 and 2. The
        // third start reaches 3, resets it to 0 and shows the dialog.
        Log.d("TestData", "Data : " + storeUserData.getInt(Constant.SHOW_RATTING));
        int value = storeUserData.getInt(Constant.SHOW_RATTING);
        value++;
        storeUserData.setInt(Constant.SHOW_RATTING,value);
        if (storeUserData.getInt(Constant.SHOW_RATTING)==3){
            storeUserData.setInt(Constant.SHOW_RATTING,0);
            easyRatingDialog.showAnyway();
        }
    }

    public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<DrawerDataContainer> drawerdatalist;
        String notification = "";
        int tabPos;

        public DrawerAdapter(ArrayList<DrawerDataContainer> drawerdatalist) {
            this.drawerdatalist = drawerdatalist;
        }

        /**
         * getItemViewType returns the position, so this parameter is the row position: 0 gets the
         * header layout and every other row gets the item layout. Because each row has its own
         * view type, holders are never reused across positions.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            RecyclerView.ViewHolder holder = null;
            if (position == 0) {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nav_header_main, viewGroup, false);
                holder = new ViewHeader(v);
            } else {
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_nav_drawer, viewGroup, false);
                holder = new ViewHolder(v);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder dataholder, int position) {
            DrawerDataContainer data = drawerdatalist.get(position);
            if (dataholder instanceof ViewHeader) {
                ((ViewHeader) dataholder).txtDrawerUserName.setText(storeUserData.getString("name"));
                try {

                    ColorGenerator generator = ColorGenerator.MATERIAL;
                    int colorloader = generator.getRandomColor();
                    String firstLatter = ((ViewHeader) dataholder).txtDrawerUserName.getText().toString().substring(0, 1).toUpperCase();

                    TextDrawable drawablew = TextDrawable.builder().buildRoundRect(firstLatter, colorloader, 350);
                    ((ViewHeader) dataholder).img_drawer_user_image.setImageDrawable(drawablew);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ViewHeader) dataholder).rel_header_drawer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerView.closeDrawers();
                    }
                });
            } else {
                ((ViewHolder) dataholder).ivdraweritem.setImageResource(data.getDrawerimg());
                ((ViewHolder) dataholder).tvdrawertitle.setText(data.getDrawertitle());
                ((ViewHolder) dataholder).rel_drawer_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.drawerView.closeDrawers();
                        // Row actions: 1 selects page 0, 2 selects page 4 (Invite), 3 selects page
                        // 3 (Wallet), 4 does nothing, 5 shows the rating dialog, 6 opens email, 7
                        // logs out.
                        if (position > 0) {

                            if (position == 1) {
                                binding.viewPagerMain.setCurrentItem(position - 1);
                            }
                            if (position == 2) {
                                binding.viewPagerMain.setCurrentItem(4);
                            }
                            if (position == 3) {
                                binding.viewPagerMain.setCurrentItem(position);
                            }
                            if (position == 4) {
                            }
                            if (position == 5) {

                                easyRatingDialog.showAnyway();
                                easyRatingDialog.setConditionTrigger(new EasyRatingDialog.ConditionTrigger() {
                                    @Override
                                    public boolean shouldShow() {
                                        return false;
                                    }
                                });
                            }
                            if (position == 6) {
                                openEmail();
                            }

                            if (position == 7) {
                                // Clearing stored data also removes isLoggedIn and the token, so
                                // the next launch of the Google login screen asks for sign-in
                                // again.
                                storeUserData.clearData(MainActivity.this);
                                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            return drawerdatalist.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Both branches are empty, so every row's view type is simply its position.
            if (position == 0) {

            } else if (position == drawerdatalist.size() - 1) {

            }
            return position;
        }


        /**
         * Holder for menu rows; the whole RelativeLayout is the click target.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View view;
            public ImageView ivdraweritem;
            public TextView tvdrawertitle;
            RelativeLayout rel_drawer_item;

            public ViewHolder(View v) {
                super(v);
                rel_drawer_item = v.findViewById(R.id.rel_drawer_item);
                ivdraweritem = v.findViewById(R.id.ivdraweritem);
                tvdrawertitle = v.findViewById(R.id.tvdrawertitle);
            }
        }

        /**
         * Holder for the drawer header at position 0, which shows the user's name and initial.
         */
        private class ViewHeader extends RecyclerView.ViewHolder {
            RelativeLayout rel_header_drawer;
            TextView txtDrawerUserName;
            ImageView img_drawer_user_image;

            public ViewHeader(View v) {
                super(v);
                rel_header_drawer = v.findViewById(R.id.rel_header_drawer);
                txtDrawerUserName = v.findViewById(R.id.txt_drawer_user_name);
                img_drawer_user_image = v.findViewById(R.id.img_drawer_user_image);

            }
        }
    }


    private void openEmail() {
        // The second setType replaces text/plain, so the chooser lists apps that handle
        // message/rfc822. If no app can take it, a toast is shown.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String[] recipients = {"support@mail.example"};
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        emailIntent.setType("message/rfc822");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void oepnWebView() {
        String url = "";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
