/*
 * Finds the date-of-birth update screen's eight views by id and exposes them as final fields. The
 * inflate method inflates fragment_dob_update through DataBindingUtil, which builds this binding.
 * The public constructor then maps a nine-slot array, and the private one casts slots 1 to 8 in
 * id-map order. Each input field comes with the CustomizableTextInputLayout that wraps it, so
 * error and hint state can be set on the layout while text is read from the edit field.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_dob_update layout: the message, the date-of-birth and zip fields with their
 * layouts, the progress bar, the submit button and the sign-out button.
 */
public class FragmentDobUpdateBinding extends RootOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slot numbers must match the indexes cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.welnefen.commerce.customview.CustomizableTextInputLayout tlDob;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etDob;
    @NonNull
    public final com.welnefen.commerce.customview.CustomizableTextInputLayout tlZip;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etZip;
    @NonNull
    public final android.widget.ProgressBar pbDobUpdate;
    @NonNull
    public final com.welnefen.commerce.customview.CtaButton ctaButton;
    @NonNull
    public final android.widget.Button btnSignOut;

    static {
        // Slot 0 is the root; the views follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Slots follow field order: message 1, date layout 2 and field 3, zip layout 4 and field
        // 5, progress 6, submit 7, sign-out 8.
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.tlDob, 2);
        sViewsWithIds.put(R.id.etDob, 3);
        sViewsWithIds.put(R.id.tlZip, 4);
        sViewsWithIds.put(R.id.etZip, 5);
        sViewsWithIds.put(R.id.pbDobUpdate, 6);
        sViewsWithIds.put(R.id.ctaButton, 7);
        sViewsWithIds.put(R.id.btnSignOut, 8);
    }

    public FragmentDobUpdateBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 9 covers slot 0 and the eight mapped slots; a ninth mapped view would need size 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDobUpdateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, bindings);
        this.messageText = (android.widget.TextView) bindings[1];
        // The text-input layout and its edit field sit in separate slots, so both ids must exist
        // in the layout.
        this.tlDob = (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[2];
        this.etDob = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.tlZip = (com.welnefen.commerce.customview.CustomizableTextInputLayout) bindings[4];
        this.etZip = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.pbDobUpdate = (android.widget.ProgressBar) bindings[6];
        this.ctaButton = (com.welnefen.commerce.customview.CtaButton) bindings[7];
        this.btnSignOut = (android.widget.Button) bindings[8];
    }

    /**
     * Lets the caller choose the parent and whether to attach; passing the fragment's container
     * with false gives the root proper layout params without adding it twice.
     */
    @NonNull
    public static FragmentDobUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dob_update, root, attachToRoot);
    }
}
