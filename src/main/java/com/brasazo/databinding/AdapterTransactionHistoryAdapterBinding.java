/*
 * Binds one row of the adapter_transaction_history_adapter layout and exposes its title, date and
 * amount TextViews as final fields for the caller to fill. Both inflate routes lead to the
 * constructor: through DataBindingUtil when a parent is given, or through bind, which first checks
 * the root tag. The constructor maps the three id views plus the root into a four-slot array in
 * one tree walk. The layout has no expressions, so each rebind pass only clears the dirty flags.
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
 * Holds the views with ids from the adapter_transaction_history_adapter layout: one transaction row.
 */
public class AdapterTransactionHistoryAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 in the array filled by mapBindings, with the root at slot 0, hence the count
     * of 4 in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title, date and amount take slots 1, 2 and 3, matched by bindings[1], bindings[2] and
        // bindings[3] in the constructor.
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.txt_amount, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtAmount;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Starts as -1L, with all bits set, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public AdapterTransactionHistoryAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered (count 0), so onFieldChange has no change to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/adapter_transaction_history_adapter_0" tag that bind() checks,
        // so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.txtAmount = (android.widget.TextView) bindings[3];
        this.txtDate = (android.widget.TextView) bindings[2];
        this.txtTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Requests the first pass; until it runs, the row counts as having pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses and stands for the whole layout being
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checked under the same lock that invalidateAll and executeBindings use to write
                // the flags.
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
            // Reset to 0 inside the lock, which ends the pending state begun by invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Keeps the view unattached when attachToRoot is false, while still using the parent's
        // layout params.
        return (AdapterTransactionHistoryAdapterBinding)DataBindingUtil.<AdapterTransactionHistoryAdapterBinding>inflate(inflater, R.layout.adapter_transaction_history_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind's tag check like any view a caller
        // supplies.
        return bind(inflater.inflate(R.layout.adapter_transaction_history_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterTransactionHistoryAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from adapter_transaction_history_adapter, and for one already bound.
        if (!"layout/adapter_transaction_history_adapter_0".equals(view.getTag())) {
            // The message shows the tag actually found, for example null when the constructor has
            // already cleared it for an earlier binding.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTransactionHistoryAdapterBinding(bindingComponent, view);
    }
}
