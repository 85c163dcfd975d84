/*
 * Concrete binding for a settings form inside a FrameLayout root. The form holds a scroll view
 * with a content area, an icon, a title and subtitle, two rows each with a label and a switch,
 * three dividers, a description, a group, detail and note texts, a checkbox, a button and a
 * progress bar. mapBindings finds these by id and the constructor passes them to
 * SettingsFormBinding. It observes no fields, and setVariable stores nothing, so its bind cycle
 * only sets and clears one dirty bit.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.welnefen.commerce.AppResources;

public class SettingsFormBinding2 extends SettingsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // There are no included layouts, so every slot except the root comes from the id table.
        includes = null;
        // The ids take slots 1 to 23 and the root takes slot 0, which is why mapBindings is given
        // the size 24.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.settings_scroll, 1);
        viewIds.put(AppResources.ViewIds.settings_content, 2);
        viewIds.put(AppResources.ViewIds.settings_icon, 3);
        viewIds.put(AppResources.ViewIds.settings_title, 4);
        viewIds.put(AppResources.ViewIds.settings_subtitle, 5);
        viewIds.put(AppResources.ViewIds.settings_divider_one, 6);
        viewIds.put(AppResources.ViewIds.settings_first_row, 7);
        viewIds.put(AppResources.ViewIds.settings_first_row_label, 8);
        viewIds.put(AppResources.ViewIds.settings_first_switch, 9);
        viewIds.put(AppResources.ViewIds.settings_divider_two, 10);
        viewIds.put(AppResources.ViewIds.settings_second_row, 11);
        viewIds.put(AppResources.ViewIds.settings_second_row_label, 12);
        viewIds.put(AppResources.ViewIds.settings_second_switch, 13);
        viewIds.put(AppResources.ViewIds.settings_divider_three, 14);
        viewIds.put(AppResources.ViewIds.settings_description, 15);
        viewIds.put(AppResources.ViewIds.settings_group, 16);
        viewIds.put(AppResources.ViewIds.settings_detail_text_one, 17);
        viewIds.put(AppResources.ViewIds.settings_detail_text_two, 18);
        viewIds.put(AppResources.ViewIds.settings_checkbox, 19);
        viewIds.put(AppResources.ViewIds.settings_note_text_one, 20);
        viewIds.put(AppResources.ViewIds.settings_note_text_two, 21);
        viewIds.put(AppResources.ViewIds.settings_button, 22);
        viewIds.put(AppResources.ViewIds.settings_progress, 23);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces that with 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout2;

    public SettingsFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIds));
    }
    
    private SettingsFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order. For example, the
        // checkbox in slot 19 comes first, and the three dividers in slots 14, 6 and 10 come last.
        // Any change to the id table must keep each slot's cast matching its view type.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[19]
            , (ConstraintLayout) bindings[2]
            , (ScrollView) bindings[1]
            , (Button) bindings[22]
            , (Group) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (ProgressBar) bindings[23]
            , (SwitchMaterial) bindings[9]
            , (SwitchMaterial) bindings[13]
            , (MaterialTextView) bindings[21]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[12]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (View) bindings[14]
            , (View) bindings[6]
            , (View) bindings[10]
            );
        // The root FrameLayout comes from slot 0 and is kept here because the superclass call does
        // not take it. Its tag is cleared before the binding is attached to the root.
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no values are written to the views.
            dirtyFlags = 0;
        }
    }
}
