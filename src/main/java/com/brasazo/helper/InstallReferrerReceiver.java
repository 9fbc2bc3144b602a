/*
 * Takes the "referrer" extra from an incoming broadcast, keeps it in a static field, and saves it
 * under REFERRAL_CODE only when it is present.
 */
package com.brasazo.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReferrerReceiver extends BroadcastReceiver {

    /**
     * Each broadcast overwrites this field, and it becomes null when the extra is missing.
     */
    public static String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        referrer = intent.getStringExtra("referrer");
        StoreUserData storeUserData = new StoreUserData(context);
        Log.e("aaa *** ", "ReferralCodeDetailes : " + referrer);
        if (referrer != null) {
            storeUserData.setString(Constants.REFERRAL_CODE, referrer);
        }

    }

}
