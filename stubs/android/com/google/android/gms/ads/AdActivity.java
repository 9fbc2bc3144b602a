// Stand-in for AdMob's AdActivity (ad service): a plain full-screen ad with a "Close" button and a body.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdActivity extends Activity {

    /** The full-screen ad being shown, told what happens to it. */
    interface Ad {
        String adUnitId();

        void opened();

        void clicked();

        void closed();
    }

    /** Set by show(), taken by the next AdActivity. */
    static Ad sShowing;

    private Ad mAd;

    static void show(Context context, Ad ad) {
        sShowing = ad;
        Intent intent = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAd = sShowing;
        sShowing = null;
        if (mAd == null) {
            finish();
            return;
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Test ad: " + mAd.adUnitId());
        title.setTextColor(Color.BLACK);
        layout.addView(title);

        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> close());
        layout.addView(close);

        TextView body = new TextView(this);
        body.setText("Tap to visit the advertiser");
        body.setTextColor(Color.BLACK);
        body.setBackgroundColor(0xFFFFE082);
        body.setGravity(Gravity.CENTER);
        // A tap on the body only reports the click; unlike a real ad, no advertiser page opens and
        // the app is not left.
        body.setOnClickListener(v -> {
            if (mAd != null) {
                mAd.clicked();
            }
        });
        layout.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(layout);
        mAd.opened();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        Ad ad = mAd;
        mAd = null;
        if (ad != null) {
            ad.closed();
        }
        finish();
    }
}
