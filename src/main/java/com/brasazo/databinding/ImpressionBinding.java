/*
 * Wraps the impression layout, rooted at a RelativeLayout, and exposes ten views as typed final
 * fields: two ad views, a button, a text input, a container and five TextViews. The constructor
 * reads them from an 11-slot array that mapBindings fills using the static id table. Two nullable
 * String variables, image and name, are accepted by id in setVariable or through setters, and are
 * only stored for the getters. executeBindings clears the dirty flags without touching any view.
 * The static factories reach the constructor through DataBindingUtil or through bind, which first
 * checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.brasazo.R;

public class ImpressionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots; the static block fills it before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView1;
    @NonNull
    public final AdView adView3;
    @NonNull
    public final Button earnNowButton;
    @NonNull
    public final EditText edtCapcha;
    @NonNull
    public final LinearLayout llImpression;
    /**
     * Held only for getImage; no binding step reads it.
     */
    private String mImage;
    /**
     * Held only for getName; executeBindings never reads it.
     */
    private String mName;
    /**
     * Pending-work bits, guarded by synchronized(this); nonzero means a rebind is owed.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView timerTextcapcha;
    @NonNull
    public final TextView timerTextview;
    @NonNull
    public final TextView tvClickCount;
    @NonNull
    public final TextView tvImpressionCount;
    @NonNull
    public final TextView txtInvitelink;
    
    public ImpressionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set at first, so the binding counts as dirty before invalidateAll.
        this.mDirtyFlags = -1L;
        // The size 11 is one more than the highest slot, 10, which belongs to adView1; slot 0 is
        // the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, ImpressionBinding.sIncludes, ImpressionBinding.sViewsWithIds);
        // The two ad views sit at opposite ends of the table: adView1 at 10 and adView3 at 1.
        // Mixing them up would place each field on the other banner.
        this.adView1 = (AdView)bindings[10];
        this.adView3 = (AdView)bindings[1];
        this.earnNowButton = (Button)bindings[7];
        this.edtCapcha = (EditText)bindings[6];
        this.llImpression = (LinearLayout)bindings[4];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Drops the layout marker tag from the root now that mapping is done.
        this.mboundView0.setTag((Object)null);
        this.timerTextcapcha = (TextView)bindings[3];
        this.timerTextview = (TextView)bindings[2];
        this.tvClickCount = (TextView)bindings[5];
        // tvImpressionCount comes from slot 8, not next to tvClickCount at 5, because slots follow
        // the static block's order.
        this.tvImpressionCount = (TextView)bindings[8];
        this.txtInvitelink = (TextView)bindings[9];
        // Lets the base class link this binding to the root view.
        this.setRootTag(root);
        // Schedules the first pass, which has nothing to apply.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Id 2 sets image and id 4 sets name. Every other id returns false, so the caller knows
        // the variable was not taken.
        if (2 == variableId) {
            // A non-String value throws ClassCastException here, while null is accepted and
            // stored.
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
     * Only assigns the field; it sets no flag and requests no rebind, so the views never reflect
     * it.
     */
    public void setImage(@Nullable final String Image) {
        this.mImage = Image;
    }
    
    @Nullable
    public String getImage() {
        return this.mImage;
    }
    
    /**
     * Only assigns the field; it neither marks the binding dirty nor requests a rebind.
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
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock; the copy goes unused because there are no
            // expressions.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ImpressionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ImpressionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_impression layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_impression, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ImpressionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ImpressionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent and passes through bind's tag check; the caller must
        // add the root to a container.
        return bind(inflater.inflate(R.layout.activity_impression, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static ImpressionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ImpressionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view whose tag is null or names another layout fails this test and reaches the
        // exception.
        if ("layout/activity_impression_0".equals(view.getTag())) {
            return new ImpressionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.adView3, 1);
        ImpressionBinding.sViewsWithIds.put(R.id.timer_textview, 2);
        ImpressionBinding.sViewsWithIds.put(R.id.timer_textcapcha, 3);
        ImpressionBinding.sViewsWithIds.put(R.id.ll_impression, 4);
        ImpressionBinding.sViewsWithIds.put(R.id.tv_click_count, 5);
        ImpressionBinding.sViewsWithIds.put(R.id.edt_capcha, 6);
        ImpressionBinding.sViewsWithIds.put(R.id.earn_now_button, 7);
        ImpressionBinding.sViewsWithIds.put(R.id.tv_impression_count, 8);
        ImpressionBinding.sViewsWithIds.put(R.id.txt_invitelink, 9);
        ImpressionBinding.sViewsWithIds.put(R.id.adView1, 10);
    }
}
