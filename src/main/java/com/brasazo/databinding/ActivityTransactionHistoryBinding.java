/*
 * Gives typed access to the back button, transaction list and ad banner of the
 * activity_transaction_history layout. The inflate overloads that take a parent go through
 * DataBindingUtil. The others inflate with no parent and hand the view to bind, which checks the
 * root tag before calling the constructor. The constructor resolves the views that carry ids once,
 * with mapBindings, into fixed array slots, then marks the binding dirty. The layout has no
 * variables or expressions, so executeBindings only clears that state.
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
 * Holds the views with ids from the activity_transaction_history layout.
 */
public class ActivityTransactionHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 in the array filled by mapBindings, with the root at slot 0, hence the count
     * of 4 in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the array index the constructor casts from, so adView1 stored at 3 is
        // read back as bindings[3]. Changing a slot on one side only would cast the wrong view.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rec_transactionHistory, 2);
        sViewsWithIds.put(R.id.adView1, 3);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView1;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recTransactionHistory;
    /**
     * All 64 bits are set, so the binding counts as pending from the moment it exists.
     * invalidateAll narrows this to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adView1 = (com.google.android.gms.ads.AdView) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/activity_transaction_history_0" tag that bind() checks,
        // so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.recTransactionHistory = (android.support.v7.widget.RecyclerView) bindings[2];
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // the view later.
        setRootTag(root);
        // Queues the first binding pass; hasPendingBindings stays true until that pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout declares no variables, so every id returns false. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so an invalidateAll arriving afterwards
            // sets a fresh bit and requests a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view takes the parent's layout params but is not added to
        // it.
        return (ActivityTransactionHistoryBinding)DataBindingUtil.<ActivityTransactionHistoryBinding>inflate(inflater, R.layout.activity_transaction_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the XML root's layout params until the view is placed
        // in a container.
        return bind(inflater.inflate(R.layout.activity_transaction_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_transaction_history, and for one already bound.
        if (!"layout/activity_transaction_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionHistoryBinding(bindingComponent, view);
    }
}
