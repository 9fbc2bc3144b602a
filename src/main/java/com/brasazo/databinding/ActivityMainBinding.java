/*
 * Connects the activity_main layout to code: mapBindings gathers the DrawerLayout root and seven
 * views with ids into fields, and the static inflate and bind methods produce instances. The one
 * variable, handler, is stored through setVariable or setHandler but drives no expression. The
 * dirty-flag word is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which has nothing else to evaluate. bind accepts only a view still carrying the
 * layout's root tag.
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

/**
 * Holds the views with ids from the activity_main layout (the drawer, the header, the pager and the
 * tab bar), plus the handler variable.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 in the array filled by mapBindings, with the root at slot 0, hence the count
     * of 8 in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to array slots 1 to 7; the constructor reads each field from its slot, for
        // example bindings[5] as viewPagerMain.
        sViewsWithIds.put(R.id.img_menu, 1);
        sViewsWithIds.put(R.id.lin_headerBalance, 2);
        sViewsWithIds.put(R.id.txt_userCoin, 3);
        sViewsWithIds.put(R.id.img_notification, 4);
        sViewsWithIds.put(R.id.view_pager_main, 5);
        sViewsWithIds.put(R.id.tab_layout_main, 6);
        sViewsWithIds.put(R.id.rec_drawer, 7);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerView;
    @NonNull
    public final android.widget.ImageView imgMenu;
    @NonNull
    public final android.widget.ImageView imgNotification;
    @NonNull
    public final android.widget.LinearLayout linHeaderBalance;
    @NonNull
    public final android.support.v7.widget.RecyclerView recDrawer;
    @NonNull
    public final com.brasazo.CustomViews.TabBarLayout tabLayoutMain;
    @NonNull
    public final android.widget.TextView txtUserCoin;
    @NonNull
    public final android.support.v4.view.ViewPager viewPagerMain;
    // variables
    @Nullable
    private com.brasazo.activity.MainActivity.UserOnClickListner mHandler;
    /**
     * All bits set at first, so the binding reads as pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and places each view with a listed id in its slot, with the
        // root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root is the DrawerLayout itself, exposed as drawerView.
        this.drawerView = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the "layout/activity_main_0" tag that bind() checks,
        // so the same root cannot be bound twice.
        this.drawerView.setTag(null);
        this.imgMenu = (android.widget.ImageView) bindings[1];
        this.imgNotification = (android.widget.ImageView) bindings[4];
        this.linHeaderBalance = (android.widget.LinearLayout) bindings[2];
        this.recDrawer = (android.support.v7.widget.RecyclerView) bindings[7];
        // The cast requires the layout to use TabBarLayout for tab_layout_main, or construction
        // throws ClassCastException.
        this.tabLayoutMain = (com.brasazo.CustomViews.TabBarLayout) bindings[6];
        this.txtUserCoin = (android.widget.TextView) bindings[3];
        this.viewPagerMain = (android.support.v4.view.ViewPager) bindings[5];
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the handler variable, so the full-rebind flag here is 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs; setHandler never sets a flag, so
            // it never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (handler) is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted.
            setHandler((com.brasazo.activity.MainActivity.UserOnClickListner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no view of the layout uses it.
     */
    public void setHandler(@Nullable com.brasazo.activity.MainActivity.UserOnClickListner Handler) {
        this.mHandler = Handler;
    }
    @Nullable
    public com.brasazo.activity.MainActivity.UserOnClickListner getHandler() {
        // Returns whatever setHandler or setVariable stored last, or null if neither ran.
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock invalidateAll takes, so a concurrent mark is
        // either consumed here or left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and binds the result.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds at once, so bind's tag check is the only gate.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_main, and for one already bound.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            // The message carries the tag found, which tells which layout the view came from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
