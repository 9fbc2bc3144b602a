/*
 * Binds the fragment_home layout to typed view fields. mapBindings walks the root view's tree once
 * and places each view whose id is listed in sViewsWithIds at that index in an array. The
 * constructor then casts each slot into a public final field. Two String variables, image and
 * name, are held in fields and can be set by id through setVariable or through their own setters.
 * A long of dirty flags, guarded by synchronized(this), is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. Instances come from the static inflate
 * overloads, or from bind on a view whose tag matches this layout.
 */
package com.brasazo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasazo.R;

public class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Null because no included layouts are mapped, so mapBindings fills every slot from the id
     * table below and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so indices
     * run from 1 to 31 and mapBindings needs an array of 32. Changing an index here means changing
     * the matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.lin_watchVideo, 2);
        sViewsWithIds.put(R.id.lin_dailyCheckIn, 3);
        sViewsWithIds.put(R.id.lin_rateus, 4);
        sViewsWithIds.put(R.id.lin_subscrible, 5);
        sViewsWithIds.put(R.id.ll_daily, 6);
        sViewsWithIds.put(R.id.txt_dailyTaskHeader, 7);
        sViewsWithIds.put(R.id.lin_taskView, 8);
        sViewsWithIds.put(R.id.lin_task1, 9);
        sViewsWithIds.put(R.id.lin_task2, 10);
        sViewsWithIds.put(R.id.lin_task3, 11);
        sViewsWithIds.put(R.id.lin_task4, 12);
        sViewsWithIds.put(R.id.lin_task5, 13);
        sViewsWithIds.put(R.id.lin_task6, 14);
        sViewsWithIds.put(R.id.lin_task7, 15);
        sViewsWithIds.put(R.id.lin_task8, 16);
        sViewsWithIds.put(R.id.lin_task9, 17);
        sViewsWithIds.put(R.id.lin_task10, 18);
        sViewsWithIds.put(R.id.lin_keepApps, 19);
        sViewsWithIds.put(R.id.rec_notification, 20);
        sViewsWithIds.put(R.id.txt_earnMore, 21);
        sViewsWithIds.put(R.id.lin_view2, 22);
        sViewsWithIds.put(R.id.lin_view7, 23);
        sViewsWithIds.put(R.id.lin_view5, 24);
        sViewsWithIds.put(R.id.lin_view6, 25);
        sViewsWithIds.put(R.id.lin_view3, 26);
        sViewsWithIds.put(R.id.lin_view1, 27);
        sViewsWithIds.put(R.id.lin_view4, 28);
        sViewsWithIds.put(R.id.lin_view8, 29);
        sViewsWithIds.put(R.id.rec_earnMore, 30);
        sViewsWithIds.put(R.id.adView1, 31);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView1;
    @NonNull
    public final android.widget.LinearLayout linDailyCheckIn;
    @NonNull
    public final android.widget.LinearLayout linKeepApps;
    @NonNull
    public final android.widget.LinearLayout linRateus;
    @NonNull
    public final android.widget.LinearLayout linSubscrible;
    @NonNull
    public final android.widget.LinearLayout linTask1;
    @NonNull
    public final android.widget.LinearLayout linTask10;
    @NonNull
    public final android.widget.LinearLayout linTask2;
    @NonNull
    public final android.widget.LinearLayout linTask3;
    @NonNull
    public final android.widget.LinearLayout linTask4;
    @NonNull
    public final android.widget.LinearLayout linTask5;
    @NonNull
    public final android.widget.LinearLayout linTask6;
    @NonNull
    public final android.widget.LinearLayout linTask7;
    @NonNull
    public final android.widget.LinearLayout linTask8;
    @NonNull
    public final android.widget.LinearLayout linTask9;
    @NonNull
    public final android.widget.LinearLayout linTaskView;
    @NonNull
    public final android.widget.LinearLayout linView1;
    @NonNull
    public final android.widget.LinearLayout linView2;
    @NonNull
    public final android.widget.LinearLayout linView3;
    @NonNull
    public final android.widget.LinearLayout linView4;
    @NonNull
    public final android.widget.LinearLayout linView5;
    @NonNull
    public final android.widget.LinearLayout linView6;
    @NonNull
    public final android.widget.LinearLayout linView7;
    @NonNull
    public final android.widget.LinearLayout linView8;
    @NonNull
    public final android.widget.LinearLayout linWatchVideo;
    @NonNull
    public final android.widget.LinearLayout llDaily;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    /**
     * Root RelativeLayout at slot 0. It has no entry in the id table and is kept private.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recEarnMore;
    @NonNull
    public final android.support.v7.widget.RecyclerView recNotification;
    /**
     * Declared as a LinearLayout. The constructor's cast of slot 7 throws ClassCastException if
     * the layout's view at that id is of another type.
     */
    @NonNull
    public final android.widget.LinearLayout txtDailyTaskHeader;
    @NonNull
    public final android.widget.TextView txtEarnMore;
    // variables
    @Nullable
    private String mImage;
    @Nullable
    private String mName;
    /**
     * Starts with all 64 bits set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers come from sViewsWithIds. For example, R.id.lin_task1 maps to 9, so
        // bindings[9] becomes linTask1. The size 32 is 31 mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.adView1 = (com.google.android.gms.ads.AdView) bindings[31];
        this.linDailyCheckIn = (android.widget.LinearLayout) bindings[3];
        this.linKeepApps = (android.widget.LinearLayout) bindings[19];
        this.linRateus = (android.widget.LinearLayout) bindings[4];
        this.linSubscrible = (android.widget.LinearLayout) bindings[5];
        this.linTask1 = (android.widget.LinearLayout) bindings[9];
        this.linTask10 = (android.widget.LinearLayout) bindings[18];
        this.linTask2 = (android.widget.LinearLayout) bindings[10];
        this.linTask3 = (android.widget.LinearLayout) bindings[11];
        this.linTask4 = (android.widget.LinearLayout) bindings[12];
        this.linTask5 = (android.widget.LinearLayout) bindings[13];
        this.linTask6 = (android.widget.LinearLayout) bindings[14];
        this.linTask7 = (android.widget.LinearLayout) bindings[15];
        this.linTask8 = (android.widget.LinearLayout) bindings[16];
        this.linTask9 = (android.widget.LinearLayout) bindings[17];
        this.linTaskView = (android.widget.LinearLayout) bindings[8];
        this.linView1 = (android.widget.LinearLayout) bindings[27];
        this.linView2 = (android.widget.LinearLayout) bindings[22];
        this.linView3 = (android.widget.LinearLayout) bindings[26];
        this.linView4 = (android.widget.LinearLayout) bindings[28];
        this.linView5 = (android.widget.LinearLayout) bindings[24];
        this.linView6 = (android.widget.LinearLayout) bindings[25];
        this.linView7 = (android.widget.LinearLayout) bindings[23];
        this.linView8 = (android.widget.LinearLayout) bindings[29];
        this.linWatchVideo = (android.widget.LinearLayout) bindings[2];
        this.llDaily = (android.widget.LinearLayout) bindings[6];
        this.llVideo = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag that bind checked, so a later bind call on this same view
        // fails the tag test.
        this.mboundView0.setTag(null);
        this.recEarnMore = (android.support.v7.widget.RecyclerView) bindings[30];
        this.recNotification = (android.support.v7.widget.RecyclerView) bindings[20];
        this.txtDailyTaskHeader = (android.widget.LinearLayout) bindings[7];
        this.txtEarnMore = (android.widget.TextView) bindings[21];
        // Ties this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Sets the dirty flags and schedules the first executeBindings before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps this write from interleaving with the read in hasPendingBindings
        // and the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, that is, from construction or invalidateAll until
        // executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the only variable ids accepted. Any other id returns false so the caller
        // can tell the variable is not part of this layout. A non-String value throws
        // ClassCastException in the cast.
        if (2 == variableId) {
            setImage((String) variable);
        }
        else if (4 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getImage. mDirtyFlags is left as it is.
     */
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
    }
    @Nullable
    public String getImage() {
        return mImage;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to super, so this never
     * reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so hasPendingBindings turns false
        // afterwards. No view is written from the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_home under root, attaching it only if
        // attachToRoot is true, and returns the binding built for the inflated view.
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_home_0. Any other view fails
        // here, including a root whose tag an earlier binding already cleared. The message prints
        // the actual tag, or "null" if there is none.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
