/*
 * Binds a service options form: a ConstraintLayout root with an icon, title, subtitle,
 * description, info icon, a labelled spinner, two buttons, a content container and a RecyclerView.
 * The private constructor takes the 13-slot array from mapBindings and reorders it into the
 * superclass parameter order. There are no variables or observed fields, so each pass only clears
 * the dirty flag.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public class ServiceOptionsBinding extends ActionFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 12 are filled by id lookup, leaving slot 0 for the root. For example, the
        // spinner lands in slot 9 and its container in slot 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.service_options_icon, 1);
        viewsWithIds.put(AppResources.ViewIds.service_options_title, 2);
        viewsWithIds.put(AppResources.ViewIds.service_options_subtitle, 3);
        viewsWithIds.put(AppResources.ViewIds.service_options_description, 4);
        viewsWithIds.put(AppResources.ViewIds.service_options_info_icon, 5);
        viewsWithIds.put(AppResources.ViewIds.service_options_spinner_label, 6);
        viewsWithIds.put(AppResources.ViewIds.service_options_content_container, 7);
        viewsWithIds.put(AppResources.ViewIds.service_options_spinner_container, 8);
        viewsWithIds.put(AppResources.ViewIds.service_options_spinner, 9);
        viewsWithIds.put(AppResources.ViewIds.service_options_primary_button, 10);
        viewsWithIds.put(AppResources.ViewIds.service_options_secondary_button, 11);
        viewsWithIds.put(AppResources.ViewIds.service_options_list, 12);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ServiceOptionsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots hold the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private ServiceOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The primary button in
        // slot 10 comes first and the list in slot 12 comes last. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (Spinner) bindings[9]
            , (TextView) bindings[6]
            , (Button) bindings[11]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[12]
            );
        // The root is kept privately because the superclass receives only the twelve child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 counts as pending until the first executeBindings. After that, invalidateAll sets just
     * bit 1.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind that this schedules only resets the flag, because nothing is bound to the
        // views.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is refused and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id without storing anything.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
