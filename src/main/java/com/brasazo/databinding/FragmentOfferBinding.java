/*
 * Gives typed access to the views of the fragment_offer layout so callers can reach them without
 * repeated lookups. The static block maps each view id to a slot index, and the constructor asks
 * mapBindings to fill a 42-slot array from the inflated tree using that map, then casts each slot
 * into its field, with slot 0 as the root RelativeLayout. The two-argument inflate routes through
 * bind, which rejects any view whose tag does not match this layout; the four-argument inflate
 * hands the work to DataBindingUtil.inflate and casts its result. Two nullable strings, image and
 * name, are stored through setVariable or their setters, while a dirty-flag word, read and written
 * under the instance lock, tracks whether a rebind is pending.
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

public class FragmentOfferBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings receives null here and finds views only
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the constructor's bindings array; the static block
     * fills it when the class is initialized, which is before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView1;
    @NonNull
    public final LinearLayout linDailyCheckIn;
    @NonNull
    public final LinearLayout linKeepApps;
    @NonNull
    public final LinearLayout linRateus;
    @NonNull
    public final LinearLayout linSubscrible;
    @NonNull
    public final LinearLayout linTask1;
    @NonNull
    public final LinearLayout linTask10;
    @NonNull
    public final LinearLayout linTask11;
    @NonNull
    public final LinearLayout linTask12;
    @NonNull
    public final LinearLayout linTask13;
    @NonNull
    public final LinearLayout linTask14;
    @NonNull
    public final LinearLayout linTask15;
    @NonNull
    public final LinearLayout linTask16;
    @NonNull
    public final LinearLayout linTask17;
    @NonNull
    public final LinearLayout linTask18;
    @NonNull
    public final LinearLayout linTask19;
    @NonNull
    public final LinearLayout linTask2;
    @NonNull
    public final LinearLayout linTask20;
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
    public final LinearLayout linTask9;
    @NonNull
    public final LinearLayout linTaskView;
    @NonNull
    public final LinearLayout linView1;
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
    public final LinearLayout linWatchVideo;
    /**
     * Root of the layout, held privately at slot 0 of the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private String mImage;
    /**
     * Bit mask of pending rebind work; starting at -1 sets every bit, so hasPendingBindings
     * reports true until executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mName;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final RecyclerView recEarnMore;
    @NonNull
    public final RecyclerView recNotification;
    @NonNull
    public final LinearLayout txtDailyTaskHeader;
    @NonNull
    public final TextView txtEarnMore;

    /**
     * Expects root to be the inflated fragment_offer tree with its layout tag still in place; the
     * third super argument of 0 means no observable fields are tracked, which matches
     * onFieldChange having no cases.
     */
    public FragmentOfferBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 42 covers slots 0 through 41: the root at 0 plus the 41 ids put in
        // sViewsWithIds. An id absent from the tree leaves its slot null, so the matching field
        // would be null.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        // Each index must agree with sViewsWithIds, though the order of these assignments does not
        // matter; for example, lin_task1 is put at 9 there and read from bindings[9] here.
        this.adView1 = (AdView) bindings[41];
        this.linDailyCheckIn = (LinearLayout) bindings[3];
        this.linKeepApps = (LinearLayout) bindings[29];
        this.linRateus = (LinearLayout) bindings[4];
        this.linSubscrible = (LinearLayout) bindings[5];
        this.linTask1 = (LinearLayout) bindings[9];
        this.linTask10 = (LinearLayout) bindings[18];
        this.linTask11 = (LinearLayout) bindings[19];
        this.linTask12 = (LinearLayout) bindings[20];
        this.linTask13 = (LinearLayout) bindings[21];
        this.linTask14 = (LinearLayout) bindings[22];
        this.linTask15 = (LinearLayout) bindings[23];
        this.linTask16 = (LinearLayout) bindings[24];
        this.linTask17 = (LinearLayout) bindings[25];
        this.linTask18 = (LinearLayout) bindings[26];
        this.linTask19 = (LinearLayout) bindings[27];
        this.linTask2 = (LinearLayout) bindings[10];
        this.linTask20 = (LinearLayout) bindings[28];
        this.linTask3 = (LinearLayout) bindings[11];
        this.linTask4 = (LinearLayout) bindings[12];
        this.linTask5 = (LinearLayout) bindings[13];
        this.linTask6 = (LinearLayout) bindings[14];
        this.linTask7 = (LinearLayout) bindings[15];
        this.linTask8 = (LinearLayout) bindings[16];
        this.linTask9 = (LinearLayout) bindings[17];
        this.linTaskView = (LinearLayout) bindings[8];
        this.linView1 = (LinearLayout) bindings[37];
        this.linView2 = (LinearLayout) bindings[32];
        this.linView3 = (LinearLayout) bindings[36];
        this.linView4 = (LinearLayout) bindings[38];
        this.linView5 = (LinearLayout) bindings[34];
        this.linView6 = (LinearLayout) bindings[35];
        this.linView7 = (LinearLayout) bindings[33];
        this.linView8 = (LinearLayout) bindings[39];
        this.linWatchVideo = (LinearLayout) bindings[2];
        this.llDaily = (LinearLayout) bindings[6];
        this.llVideo = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.recEarnMore = (RecyclerView) bindings[40];
        this.recNotification = (RecyclerView) bindings[30];
        this.txtDailyTaskHeader = (LinearLayout) bindings[7];
        this.txtEarnMore = (TextView) bindings[31];
        // Links the root view to this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // Sets the dirty mask and schedules a rebind, so pending bindings run before the view is
        // next drawn.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a view whose tag equals the layout tag exactly; a null tag also fails this
        // equals test and falls through to the exception.
        if ("layout/fragment_offer_0".equals(view.getTag())) {
            return new FragmentOfferBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the new tree
        // through bind.
        return bind(layoutInflater.inflate(R.layout.fragment_offer, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfferBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and chooses the binding class for it; the cast
        // relies on fragment_offer resolving to this class.
        return (FragmentOfferBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.fragment_offer, viewGroup, attachToRoot, dataBindingComponent);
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
        // The mask is snapshotted and cleared under the lock, so an invalidateAll racing with this
        // call either is seen here or leaves a fresh nonzero mask for the next pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the mask to
            // zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is set here, unlike the initial -1, but any nonzero value makes
            // hasPendingBindings true.
            this.mDirtyFlags = 4L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // binding's monitor.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // IDs 2 and 4 route to setImage and setName, and any other ID yields false so the caller
        // can tell the variable is not part of this layout. A non-String value for either ID
        // throws ClassCastException at the cast.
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
        // Only stores the value; the dirty mask is left as it is and no rebind is requested.
        this.mImage = mImage;
    }

    public void setName(@Nullable final String mName) {
        this.mName = mName;
    }

    static {
        // Index 0 is reserved for the root, so ids are numbered from 1 to 41, and these are
        // exactly the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        FragmentOfferBinding.sViewsWithIds.put(R.id.ll_video, 1);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_watchVideo, 2);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_dailyCheckIn, 3);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_rateus, 4);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_subscrible, 5);
        FragmentOfferBinding.sViewsWithIds.put(R.id.ll_daily, 6);
        FragmentOfferBinding.sViewsWithIds.put(R.id.txt_dailyTaskHeader, 7);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_taskView, 8);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task1, 9);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task2, 10);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task3, 11);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task4, 12);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task5, 13);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task6, 14);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task7, 15);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task8, 16);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task9, 17);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task10, 18);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task11, 19);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task12, 20);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task13, 21);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task14, 22);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task15, 23);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task16, 24);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task17, 25);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task18, 26);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task19, 27);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_task20, 28);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_keepApps, 29);
        FragmentOfferBinding.sViewsWithIds.put(R.id.rec_notification, 30);
        FragmentOfferBinding.sViewsWithIds.put(R.id.txt_earnMore, 31);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view2, 32);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view7, 33);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view5, 34);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view6, 35);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view3, 36);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view1, 37);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view4, 38);
        FragmentOfferBinding.sViewsWithIds.put(R.id.lin_view8, 39);
        FragmentOfferBinding.sViewsWithIds.put(R.id.rec_earnMore, 40);
        FragmentOfferBinding.sViewsWithIds.put(R.id.adView1, 41);
    }
}
