/*
 * Connects the activity_sign_up layout to code: mapBindings gathers the ScrollView root and seven
 * views with ids (four CEditText fields, a phone-number TextView, a button and a login TextView)
 * into fields, and the static inflate and bind methods produce instances. With no variables, the
 * dirty-flag word only records a pending rebind: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it. bind accepts only a view still carrying the layout's root tag.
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
 * Holds the views with ids from the activity_sign_up layout: the sign-up form.
 */
public class ActivitySignUpBinding extends ViewDataBinding {
    /**
     * No included layouts for mapBindings to resolve.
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
        // Each id's number is the slot the constructor reads, such as 6 for btnSignin.
        sViewsWithIds.put(R.id.edit_name, 1);
        sViewsWithIds.put(R.id.edit_email, 2);
        sViewsWithIds.put(R.id.txt_phoneNumber, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.edit_sponserId, 5);
        sViewsWithIds.put(R.id.btn_signin, 6);
        sViewsWithIds.put(R.id.txt_login, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnSignin;
    @NonNull
    public final com.brasazo.CustomViews.CEditText editEmail;
    @NonNull
    public final com.brasazo.CustomViews.CEditText editName;
    @NonNull
    public final com.brasazo.CustomViews.CEditText editPassword;
    @NonNull
    public final com.brasazo.CustomViews.CEditText editSponserId;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView txtLogin;
    @NonNull
    public final android.widget.TextView txtPhoneNumber;
    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots in one walk of the view tree, with the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSignin = (android.widget.Button) bindings[6];
        this.editEmail = (com.brasazo.CustomViews.CEditText) bindings[2];
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // during construction.
        this.editName = (com.brasazo.CustomViews.CEditText) bindings[1];
        this.editPassword = (com.brasazo.CustomViews.CEditText) bindings[4];
        this.editSponserId = (com.brasazo.CustomViews.CEditText) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the "layout/activity_sign_up_0" tag that bind() checks,
        // so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.txtLogin = (android.widget.TextView) bindings[7];
        // txt_phoneNumber is a TextView in this layout, unlike the CEditText inputs around it.
        this.txtPhoneNumber = (android.widget.TextView) bindings[3];
        // Lets DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** The layout declares no variables, so every id returns false. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Even a null variable returns false, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock invalidateAll uses, so no mark from another
        // thread is lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and binds the result.
        return (ActivitySignUpBinding)DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_sign_up, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_sign_up, and for one already bound.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            // The tag found is included in the message to show which view was passed.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }
}
