/*
 * Gives typed access to the views of the fragment_offerapp layout, a smaller variant of the offer
 * screen with eight task rows and ten view rows. The static block assigns each view id a slot, and
 * the constructor has mapBindings fill a 27-slot array from the inflated tree and casts each slot
 * into its field, with slot 0 as the root RelativeLayout. bind accepts a view only when its tag
 * equals this layout's tag; the inflate overloads either route through bind or let
 * DataBindingUtil.inflate choose the class. The image and name strings are stored as plain values,
 * and a lock-guarded dirty mask records whether a rebind is pending.
 */
package com.brasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.brasazo.R;

public class FragmentOfferappBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings locates every view through sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by mapBindings; built once in the static block before any instance
     * exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView1;
    @NonNull
    public final LinearLayout linKeepApps;
    @NonNull
    public final LinearLayout linTask1;
    @NonNull
    public final LinearLayout linTask2;
    @NonNull
    public final LinearLayout linTask3;
    @NonNull
    public final LinearLayout linTask4;
    @NonNull
    public final LinearLayout linTask5;
    @NonNull
    public final LinearLayout linTask6;
    @NonNull
    public final LinearLayout linTask7;
    @NonNull
    public final LinearLayout linTask8;
    @NonNull
    public final LinearLayout linTaskView;
    @NonNull
    public final LinearLayout linView1;
    @NonNull
    public final LinearLayout linView10;
    @NonNull
    public final LinearLayout linView2;
    @NonNull
    public final LinearLayout linView3;
    @NonNull
    public final LinearLayout linView4;
    @NonNull
    public final LinearLayout linView5;
    @NonNull
    public final LinearLayout linView6;
    @NonNull
    public final LinearLayout linView7;
    @NonNull
    public final LinearLayout linView8;
    @NonNull
    public final LinearLayout linView9;
    @NonNull
    public final LinearLayout llDaily;
    /**
     * Root view, held privately at slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private String mImage;
    /**
     * Begins with every bit set (-1), so a binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mName;
    @NonNull
    public final RecyclerView recEarnMore;
    @NonNull
    public final RecyclerView recNotification;
    @NonNull
    public final LinearLayout txtDailyTaskHeader;
    @NonNull
    public final TextView txtEarnMore;

    /**
     * Needs root to be the fragment_offerapp tree still carrying its layout tag; 0 observable
     * fields matches the empty onFieldChange switch.
     */
    public FragmentOfferappBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 27 slots hold the root at 0 plus the 26 ids numbered 1 to 26 in sViewsWithIds; an id the
        // tree lacks leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Indices here must match the static map; for example, txt_earnMore is put at 1 there, so
        // txtEarnMore reads bindings[1] below.
        this.adView1 = (AdView) bindings[26];
        this.linKeepApps = (LinearLayout) bindings[23];
        this.linTask1 = (LinearLayout) bindings[15];
        this.linTask2 = (LinearLayout) bindings[16];
        this.linTask3 = (LinearLayout) bindings[17];
        this.linTask4 = (LinearLayout) bindings[18];
        this.linTask5 = (LinearLayout) bindings[19];
        this.linTask6 = (LinearLayout) bindings[20];
        this.linTask7 = (LinearLayout) bindings[21];
        this.linTask8 = (LinearLayout) bindings[22];
        this.linTaskView = (LinearLayout) bindings[14];
        this.linView1 = (LinearLayout) bindings[4];
        this.linView10 = (LinearLayout) bindings[6];
        this.linView2 = (LinearLayout) bindings[8];
        this.linView3 = (LinearLayout) bindings[5];
        this.linView4 = (LinearLayout) bindings[3];
        this.linView5 = (LinearLayout) bindings[2];
        this.linView6 = (LinearLayout) bindings[9];
        this.linView7 = (LinearLayout) bindings[10];
        this.linView8 = (LinearLayout) bindings[7];
        this.linView9 = (LinearLayout) bindings[11];
        this.llDaily = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.recEarnMore = (RecyclerView) bindings[25];
        this.recNotification = (RecyclerView) bindings[24];
        this.txtDailyTaskHeader = (LinearLayout) bindings[13];
        this.txtEarnMore = (TextView) bindings[1];
        // Ties the root to this binding for later lookup from the view.
        this.setRootTag(root);
        // Marks work as pending and schedules the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentOfferappBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferappBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Exact match on the layout tag; a missing or different tag, null included, throws with
        // the tag in the message.
        if ("layout/fragment_offerapp_0".equals(view.getTag())) {
            return new FragmentOfferappBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentOfferappBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferappBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // The layout is inflated detached from any parent and then checked by bind before it is
        // wrapped.
        return bind(layoutInflater.inflate(R.layout.fragment_offerapp, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentOfferappBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferappBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast depends on DataBindingUtil mapping fragment_offerapp to this class.
        return (FragmentOfferappBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.fragment_offerapp, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Nullable
    public String getImage() {
        return this.mImage;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen inside one lock, so an invalidation arriving between them
        // cannot be lost.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings zeroes the mask.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough, since hasPendingBindings only tests for nonzero.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so every change report returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only IDs 2 and 4 are accepted; anything else returns false, and a non-String value for
        // either throws ClassCastException.
        if (2 == variableId) {
            this.setImage((String)variable);
        }
        else if (4 == variableId) {
            this.setName((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable final String mImage) {
        // Stores the value only; the dirty mask is left as it is and no rebind is scheduled.
        this.mImage = mImage;
    }

    public void setName(@Nullable final String mName) {
        this.mName = mName;
    }

    static {
        // Slots start at 1 because 0 holds the root; the last id, adView1, takes 26, which sets
        // the array size of 27.
        sViewsWithIds = new SparseIntArray();
        FragmentOfferappBinding.sViewsWithIds.put(R.id.txt_earnMore, 1);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view5, 2);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view4, 3);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view1, 4);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view3, 5);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view10, 6);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view8, 7);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view2, 8);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view6, 9);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view7, 10);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_view9, 11);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.ll_daily, 12);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.txt_dailyTaskHeader, 13);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_taskView, 14);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task1, 15);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task2, 16);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task3, 17);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task4, 18);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task5, 19);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task6, 20);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task7, 21);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_task8, 22);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.lin_keepApps, 23);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.rec_notification, 24);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.rec_earnMore, 25);
        FragmentOfferappBinding.sViewsWithIds.put(R.id.adView1, 26);
    }
}
