// Stand-in for EasyRatingDialog (not served): an AlertDialog asking to rate the app in the Play Store.
package com.github.fernandodev.easyratingdialog.library;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EasyRatingDialog {

    private final Context mContext;
    private ConditionTrigger mConditionTrigger;

    public EasyRatingDialog(Context context) {
        mContext = context;
    }

    public interface ConditionTrigger {
        boolean shouldShow();
    }

    public void setConditionTrigger(ConditionTrigger conditionTrigger) {
        mConditionTrigger = conditionTrigger;
    }

    /** Shows the dialog only when a condition trigger is set and says so. */
    public void onStart() {
        if (mConditionTrigger != null && mConditionTrigger.shouldShow()) {
            showAnyway();
        }
    }

    /** "Rate" opens the app's store page; "Later" dismisses. */
    public void showAnyway() {
        new AlertDialog.Builder(mContext)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (dialog, which) -> openStorePage())
                .setNegativeButton("Later", null)
                .show();
    }

    private void openStorePage() {
        String packageName = mContext.getPackageName();
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
