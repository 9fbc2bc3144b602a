/*
 * Binds the withdraw_history_adapter_layout row: it looks up six child views by id plus the root,
 * exposes the six as public fields, and holds one Datum item set directly or through setVariable.
 * All static inflate and bind paths reach the constructor, which maps the views, clears the root
 * tag and calls invalidateAll to request a first rebind. mDirtyFlags, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.brasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasazo.R;
import com.brasazo.pojos.Datum;

public class WithdrawHistoryAdapterLayoutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each child's resource id to its slot in the array mapBindings returns; slot 0 belongs
     * to the root, so the six entries use 1 to 6 and the size passed in the constructor is 7.
     * Adding a view means a new id, the next free slot, a larger size and a matching field
     * assignment.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.txt_email, 2);
        sViewsWithIds.put(R.id.all_coin_list_date_tv, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.all_coin_list_amount_tv, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
    }
    // views
    /** The TextView View of the layout. */
    @NonNull
    public final android.widget.TextView allCoinListAmountTv;
    /** The TextView View of the layout. */
    @NonNull
    public final android.widget.TextView allCoinListDateTv;
    /** The LinearLayout View of the layout. */
    @NonNull
    public final android.widget.LinearLayout amountTv;
    /** The LinearLayout View of the layout. */
    @NonNull
    public final android.widget.LinearLayout linTop;
    /**
     * The row's root, kept private; callers reach it through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The TextView View of the layout. */
    @NonNull
    public final android.widget.TextView txtEmail;
    /** The TextView View of the layout. */
    @NonNull
    public final android.widget.TextView txtStatus;
    /**
     * The single bound variable; no change listener is tied to it, since onFieldChange returns
     * false for every field.
     */
    private Datum mItem;
    // runtime flag fields
    private long mDirtyFlags = -1L;
    
    public WithdrawHistoryAdapterLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on sViewsWithIds: R.id.all_coin_list_amount_tv is mapped to 5, so
        // bindings[5] is cast to TextView; if the map and a cast disagree, construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allCoinListAmountTv = (android.widget.TextView) bindings[5];
        this.allCoinListDateTv = (android.widget.TextView) bindings[3];
        this.amountTv = (android.widget.LinearLayout) bindings[4];
        this.linTop = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag checked by bind once the root has been captured.
        this.mboundView0.setTag(null);
        this.txtEmail = (android.widget.TextView) bindings[2];
        this.txtStatus = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // invalidate flags to trigger initial binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single set bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2l;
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
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false without touching mItem, and a non-null
        // object that is not a Datum throws ClassCastException.
        if (3 == variableId) {
            setItem((Datum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(@Nullable Datum Item) {
        this.mItem = Item;
    }
    @Nullable
    public Datum getItem() {
        return mItem;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked block so an invalidateAll racing with this call
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent through so DataBindingUtil inflates against it and attaches the row
        // when attachToRoot is true.
        return (WithdrawHistoryAdapterLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, com.brasazo.R.layout.withdraw_history_adapter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(com.brasazo.R.layout.withdraw_history_adapter_layout, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; for example a view with no tag throws
        // with the message ending in "null".
        if (!"layout/withdraw_history_adapter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawHistoryAdapterLayoutBinding(bindingComponent, view);
    }

}
