/*
 * Wraps the task-screen layout, rooted at a RelativeLayout, and exposes 31 views as typed final
 * fields filled from a 32-slot array. These include eight lin_task containers, ten lin_view
 * containers, two RecyclerViews and an ad view. Two nullable String variables, image and name, can
 * be set by id through setVariable or directly through their setters, and the getters return
 * whatever was stored. Neither value reaches the views, because executeBindings only clears the
 * dirty flags. Every static factory ends in the constructor, either through DataBindingUtil or
 * through bind, which first checks the root's layout tag.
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

public class FragmentTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    public final LinearLayout linWatchVideo;
    /**
     * Written by setImage and returned by getImage; nothing else in this class reads it, including
     * executeBindings.
     */
    private String mImage;
    /**
     * Written by setName and returned by getName; no binding step reads it either.
     */
    private String mName;
    /**
     * Pending-work bits, guarded by synchronized(this); nonzero means a rebind is still owed.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llDaily;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recEarnMore;
    @NonNull
    public final RecyclerView recNotification;
    @NonNull
    public final LinearLayout txtDailyTaskHeader;
    @NonNull
    public final TextView txtEarnMore;
    
    public FragmentTaskBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set at first, so the binding reports pending work before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        // The size 32 is one more than the highest slot, 31, held by adView1; slot 0 is the root
        // RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, FragmentTaskBinding.sIncludes, FragmentTaskBinding.sViewsWithIds);
        // Slots follow the order of the static block, not the field names. For example, linView10
        // sits at 16 while linTask1 starts at 20, so a changed slot must be updated both here and
        // in sViewsWithIds.
        this.adView1 = (AdView)bindings[31];
        this.linDailyCheckIn = (LinearLayout)bindings[5];
        this.linKeepApps = (LinearLayout)bindings[28];
        this.linRateus = (LinearLayout)bindings[3];
        this.linSubscrible = (LinearLayout)bindings[4];
        this.linTask1 = (LinearLayout)bindings[20];
        this.linTask2 = (LinearLayout)bindings[21];
        this.linTask3 = (LinearLayout)bindings[22];
        this.linTask4 = (LinearLayout)bindings[23];
        this.linTask5 = (LinearLayout)bindings[24];
        this.linTask6 = (LinearLayout)bindings[25];
        this.linTask7 = (LinearLayout)bindings[26];
        this.linTask8 = (LinearLayout)bindings[27];
        this.linTaskView = (LinearLayout)bindings[19];
        this.linView1 = (LinearLayout)bindings[7];
        this.linView10 = (LinearLayout)bindings[16];
        this.linView2 = (LinearLayout)bindings[8];
        this.linView3 = (LinearLayout)bindings[9];
        this.linView4 = (LinearLayout)bindings[10];
        this.linView5 = (LinearLayout)bindings[11];
        this.linView6 = (LinearLayout)bindings[12];
        this.linView7 = (LinearLayout)bindings[13];
        this.linView8 = (LinearLayout)bindings[14];
        this.linView9 = (LinearLayout)bindings[15];
        this.linWatchVideo = (LinearLayout)bindings[2];
        this.llDaily = (LinearLayout)bindings[17];
        this.llVideo = (LinearLayout)bindings[1];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Drops the layout marker tag from the root once mapping has used it.
        this.mboundView0.setTag((Object)null);
        // The two RecyclerViews sit at slots 30 and 29, in the reverse of their field order;
        // swapping them would hand each caller the other list.
        this.recEarnMore = (RecyclerView)bindings[30];
        this.recNotification = (RecyclerView)bindings[29];
        // Although the name starts with txt, this view is cast to LinearLayout; reading it as a
        // TextView would throw ClassCastException.
        this.txtDailyTaskHeader = (LinearLayout)bindings[18];
        // This is the only TextView field in the class, taken from slot 6.
        this.txtEarnMore = (TextView)bindings[6];
        // Lets the base class link this binding to the root view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, which applies nothing to the views.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the next executeBindings runs.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 select the two variables. Any other id leaves variableSet false, which tells
        // the caller the variable does not belong to this binding.
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-String value; null passes the cast and
            // is stored.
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
    
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so a later call
     * changes nothing on screen.
     */
    public void setImage(@Nullable final String Image) {
        this.mImage = Image;
    }
    
    @Nullable
    public String getImage() {
        return this.mImage;
    }
    
    /**
     * Like setImage, it only stores the value, with no flag change or rebind.
     */
    public void setName(@Nullable final String Name) {
        this.mName = Name;
    }
    
    @Nullable
    public String getName() {
        return this.mName;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable objects are tracked, so this always reports that nothing needs rebinding.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are copied and cleared under the lock; with no expressions to evaluate,
            // the copy is never used and the views are left as inflated.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type; root and attachToRoot
        // follow the usual LayoutInflater rules.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_task, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies; the caller must attach the root.
        return bind(inflater.inflate(R.layout.fragment_task, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentTaskBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentTaskBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker passes; a null or different tag falls
        // through to the exception.
        if ("layout/fragment_task_0".equals(view.getTag())) {
            return new FragmentTaskBinding(bindingComponent, view);
        }
        // The message embeds the actual tag, which shows which layout, if any, the view came from.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_video, 1);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_watchVideo, 2);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_rateus, 3);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_subscrible, 4);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_dailyCheckIn, 5);
        FragmentTaskBinding.sViewsWithIds.put(R.id.txt_earnMore, 6);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view1, 7);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view2, 8);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view3, 9);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view4, 10);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view5, 11);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view6, 12);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view7, 13);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view8, 14);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view9, 15);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_view10, 16);
        FragmentTaskBinding.sViewsWithIds.put(R.id.ll_daily, 17);
        FragmentTaskBinding.sViewsWithIds.put(R.id.txt_dailyTaskHeader, 18);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_taskView, 19);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task1, 20);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task2, 21);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task3, 22);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task4, 23);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task5, 24);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task6, 25);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task7, 26);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_task8, 27);
        FragmentTaskBinding.sViewsWithIds.put(R.id.lin_keepApps, 28);
        FragmentTaskBinding.sViewsWithIds.put(R.id.rec_notification, 29);
        FragmentTaskBinding.sViewsWithIds.put(R.id.rec_earnMore, 30);
        FragmentTaskBinding.sViewsWithIds.put(R.id.adView1, 31);
    }
}
