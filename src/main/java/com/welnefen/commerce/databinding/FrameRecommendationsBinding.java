/*
 * Wraps the cart's recommendations frame and forwards the binding work to the included
 * product_recommendations binding. mapBindings builds that included binding into slot 1 from the
 * include table. The constructor registers it with setContainedBinding so the child is tied to
 * this parent. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each do
 * their own small part and then delegate to contentBinding, so parent and child stay in step.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welnefen.commerce.AppResources;

/**
 * Binds the cart_recommendations layout: the frame (the root) and the product_recommendations
 * block it includes, bound as contentBinding. It has no variables of its own; a binding pass runs
 * the included block's.
 */
public class FrameRecommendationsBinding extends FrameContainerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view in slot 0, the root frame, and its binding goes into
        // slot 1; the layout id tells mapBindings which binding class to build there.
        sIncludes.setIncludes(0, new String[] {"product_recommendations"}, new int[] {1}, new int[] {AppResources.LayoutIds.product_recommendations});
    }

    public FrameRecommendationsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // No id table is passed, because the root and the include are the only two slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, null));
    }

    private FrameRecommendationsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[0], (RecyclerListBinding14) bindings[1]);
        this.frameLayout.setTag(null);
        setContainedBinding(this.contentBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag or the child's is set; the lock is released before
        // the child is asked.
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's bindings as part of this pass; this binding has
        // nothing of its own to write.
        executeBindingsOn(contentBinding);
    }
}
