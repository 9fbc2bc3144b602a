/*
 * Binds the fragment_invite layout to typed view fields and holds one String variable, the
 * referral code. The constructor maps the root tree into a five-slot array, casts the slots into
 * fields, tags the root and calls invalidateAll. The dirty flags are shared under
 * synchronized(this): invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them. The static inflate and bind methods are the entry points, and bind rejects any view
 * without this layout's tag.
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

public class FragmentInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the four ids fill slots 1 to 4 and mapBindings is given a size of 5.
     * Each index must match its cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_invite_referral, 1);
        sViewsWithIds.put(R.id.button_invite_friends, 2);
        sViewsWithIds.put(R.id.imageView_invite_copy, 3);
        sViewsWithIds.put(R.id.adView1, 4);
    }
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adView1;
    @NonNull
    public final android.widget.Button buttonInviteFriends;
    /**
     * Declared as a Button. The cast of slot 3 throws ClassCastException if the layout's view is
     * of another type.
     */
    @NonNull
    public final android.widget.Button imageViewInviteCopy;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView textViewInviteReferral;
    // variables
    @Nullable
    private String mReferralCode;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.adView1 maps to 4 in the table, so bindings[4] becomes adView1.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView1 = (com.google.android.gms.ads.AdView) bindings[4];
        this.buttonInviteFriends = (android.widget.Button) bindings[2];
        this.imageViewInviteCopy = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding this view again fails the tag test.
        this.mboundView0.setTag(null);
        this.textViewInviteReferral = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (5 == variableId) {
            setReferralCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getReferralCode. mDirtyFlags is left as it is.
     */
    public void setReferralCode(@Nullable String ReferralCode) {
        this.mReferralCode = ReferralCode;
    }
    @Nullable
    public String getReferralCode() {
        return mReferralCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so pending state ends here. No view is
        // written from the snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentInviteBinding)DataBindingUtil.<FragmentInviteBinding>inflate(inflater, R.layout.fragment_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the root's tag.
        return bind(inflater.inflate(R.layout.fragment_invite, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/fragment_invite_0 passes. Otherwise the message includes the
        // actual tag, or "null".
        if (!"layout/fragment_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInviteBinding(bindingComponent, view);
    }
}
