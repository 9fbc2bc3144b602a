/*
 * Binds the task_adapter layout, whose only tracked view is its root LinearLayout, and holds three
 * values (a TaskItem and two strings) that callers set directly or through setVariable by numeric
 * id. Every static inflate and bind path ends in the constructor, which maps the view tree, clears
 * the root tag and calls invalidateAll. Rebinding is coordinated through mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.brasazo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasazo.pojos.TaskItem;

public class TaskAdapterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because no view besides the root is looked up by id, so mapBindings is asked for a
     * single slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /** The linear layout View of the layout. */
    @NonNull
    public final android.widget.LinearLayout linTaskAdapterItem;
    private TaskItem mItem;
    private String mImage;
    private String mName;
    // runtime flag fields
    private long mDirtyFlags = -1L;
    
    public TaskAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 of the returned array is always the root view, which is why the size passed is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.linTaskAdapterItem = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root has been captured.
        this.linTaskAdapterItem.setTag(null);
        setRootTag(root);
        // invalidate flags to trigger initial binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x8l;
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
        // Unknown ids leave every field untouched and return false, so the caller can tell the
        // variable does not belong to this layout; a non-null value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (3 == variableId) {
            setItem((TaskItem) variable);
        }
        else if (2 == variableId) {
            setImage((String) variable);
        }
        else if (4 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setItem(@Nullable TaskItem Item) {
        this.mItem = Item;
    }
    @Nullable
    public TaskItem getItem() {
        return mItem;
    }
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
    }
    @Nullable
    public String getImage() {
        return mImage;
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }
    @Nullable
    public String getName() {
        return mName;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked block, so an invalidateAll on another thread
            // either lands before the snapshot or leaves a fresh nonzero flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static TaskAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unlike the overloads without a parent, this one lets DataBindingUtil build the binding
        // with the given parent, so attachToRoot is honoured.
        return (TaskAdapterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brasazo.R.layout.task_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaskAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brasazo.R.layout.task_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static TaskAdapterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskAdapterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; for example a view
        // with no tag throws with the message ending in "null".
        if (!"layout/task_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskAdapterBinding(bindingComponent, view);
    }

}
