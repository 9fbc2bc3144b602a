/*
 * Wraps the inflated redeem layout and exposes its seven id-bearing views as typed final fields.
 * The constructor resolves these fields once, using the slot table that the static block fills.
 * Every static inflate and bind factory ends in that constructor, either through DataBindingUtil
 * or through bind, which rejects a view whose tag does not name this layout. The class holds no
 * variables, so the dirty-flag methods only track whether a pending rebind has run, and
 * executeBindings writes nothing to the views.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdView;
import com.brasazo.R;

public class FragmentRedeemNowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView1;
    @NonNull
    public final Button buttonWithdrawSubmit;
    @NonNull
    public final EditText editTextWithdrawWalletAmount;
    @NonNull
    public final EditText editTextWithdrawWalletNumber;
    @NonNull
    public final ImageView imageViewWithdrawBack;
    /**
     * Pending-work bits, read and written under synchronized(this); any nonzero value means a
     * rebind is still owed.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton radioBitcoin;
    @NonNull
    public final RadioButton radioPaytm;
    
    public FragmentRedeemNowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as dirty even before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        // The size 8 is one more than the highest slot, 7, in sViewsWithIds; slot 0 holds the root
        // view rather than an id entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, FragmentRedeemNowBinding.sIncludes, FragmentRedeemNowBinding.sViewsWithIds);
        this.adView1 = (AdView)bindings[7];
        this.buttonWithdrawSubmit = (Button)bindings[6];
        this.editTextWithdrawWalletAmount = (EditText)bindings[5];
        this.editTextWithdrawWalletNumber = (EditText)bindings[4];
        this.imageViewWithdrawBack = (ImageView)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Drops the layout marker tag from the root view once mapping has used it.
        this.mboundView0.setTag((Object)null);
        this.radioBitcoin = (RadioButton)bindings[2];
        this.radioPaytm = (RadioButton)bindings[3];
        // Lets the base class link this binding to the root view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which has nothing to apply
        // here.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            this.mDirtyFlags = 1L;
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
        // Returns true for every id and keeps nothing, because this class has no variable fields
        // to store a value in.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no outside change ever triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are copied and cleared under the lock; the copy goes unused because there
            // are no expressions to apply.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static FragmentRedeemNowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentRedeemNowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for it; root and
        // attachToRoot behave as they do in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_now, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentRedeemNowBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentRedeemNowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_redeem_now, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentRedeemNowBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentRedeemNowBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag, or any other string, fails this test and reaches the exception, whose
        // message includes the actual tag.
        if ("layout/fragment_redeem_now_0".equals(view.getTag())) {
            return new FragmentRedeemNowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_withdraw_back, 1);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.radio_bitcoin, 2);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.radio_paytm, 3);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.editText_withdraw_wallet_number, 4);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.editText_withdraw_wallet_amount, 5);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.button_withdraw_submit, 6);
        FragmentRedeemNowBinding.sViewsWithIds.put(R.id.adView1, 7);
    }
}
