/*
 * Gives typed access to the fragment_wallet layout: the current balance text, four LinearLayout
 * rows and an ad banner. The inflate overloads reach the constructor either through
 * DataBindingUtil with a parent or through bind after a parentless inflate, and bind rejects views
 * without this layout's root tag. The constructor resolves all six id views in one mapBindings
 * walk into a seven-slot array and marks itself dirty. With no variables declared, executeBindings
 * has nothing to set and only clears the flags.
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
 * Holds the views with ids from the fragment_wallet layout: the balance and the wallet rows.
 */
public class FragmentWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 in the array filled by mapBindings, with the root at slot 0, hence the count
     * of 7 in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this order, from the balance at 1 to the banner at 6, and the
        // constructor casts bindings[1] to bindings[6] to match.
        sViewsWithIds.put(R.id.txt_currentBalance, 1);
        sViewsWithIds.put(R.id.lin_redeemNow, 2);
        sViewsWithIds.put(R.id.lin_withdraw, 3);
        sViewsWithIds.put(R.id.lin_redeemHistory, 4);
        sViewsWithIds.put(R.id.lin_transactionHistory, 5);
        // The same adView1 id is used in activity_transaction_history. Each binding looks it up
        // only inside its own root, so the two do not collide.
        sViewsWithIds.put(R.id.adView1, 6);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView1;
    @NonNull
    public final android.widget.LinearLayout linRedeemHistory;
    @NonNull
    public final android.widget.LinearLayout linRedeemNow;
    @NonNull
    public final android.widget.LinearLayout linTransactionHistory;
    @NonNull
    public final android.widget.LinearLayout linWithdraw;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtCurrentBalance;
    /**
     * All bits are set initially, so the binding is pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView1 = (com.google.android.gms.ads.AdView) bindings[6];
        this.linRedeemHistory = (android.widget.LinearLayout) bindings[4];
        this.linRedeemNow = (android.widget.LinearLayout) bindings[2];
        this.linTransactionHistory = (android.widget.LinearLayout) bindings[5];
        this.linWithdraw = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the "layout/fragment_wallet_0" tag that bind() checks,
        // so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.txtCurrentBalance = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules the first pass, which clears the flags through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as the layout has no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a requested pass has not yet run.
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
            // Cleared under the lock, so an invalidation after this point sets the bit again
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the view is also
        // added to it.
        return (FragmentWalletBinding)DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check before the constructor.
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from fragment_wallet, and for one already bound.
        if (!"layout/fragment_wallet_0".equals(view.getTag())) {
            // The reported tag is the one actually found, for example null for a root that a
            // binding has already claimed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletBinding(bindingComponent, view);
    }
}
