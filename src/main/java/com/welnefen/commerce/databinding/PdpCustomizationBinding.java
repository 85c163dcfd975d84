/*
 * Binds a large LinearLayout-based view tree to CtaLinearLayoutBinding, with one included layout
 * whose binding is a GroupedLinearLayoutBinding stored as includedBlock. mapBindings fills twenty
 * slots: the root at 0, the include at 1 and eighteen id-matched views at 2 to 19. The private
 * constructor casts each slot into the parent's parameter order, registers the include as a
 * contained binding and marks everything dirty. Invalidation, pending checks, the lifecycle owner
 * and rebinding are forwarded to includedBlock. In dirtyFlags, bit 0x2 marks a full invalidate and
 * bit 0x1 marks a change reported by the include.
 */
package com.welnefen.commerce.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnefen.commerce.customview.CtaLinearLayout;

public class PdpCustomizationBinding extends CtaLinearLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        // Twenty slots in total. setIncludes on index 0 says the root directly holds the include,
        // whose binding goes into slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);

        INCLUDES.setIncludes(0, new String[] { "pdp_customization_summary" }, new int[] { 1 },
                new int[] { com.welnefen.commerce.AppResources.LayoutIds.pdpCustomizationSummary });

        // The remaining eighteen ids take slots 2 to 19, so every array index from 0 to 19 is
        // filled.
        VIEWS_WITH_IDS = new SparseIntArray();

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.headerSpacer, 2);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.headerDivider, 3);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.customizationTitle, 4);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.customizationSubtitle, 5);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.selectorRow, 6);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.selectorText, 7);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.selectorIcon, 8);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.customizationDetail, 9);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.customizationFooter, 10);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.ctaButton, 11);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.ctaButtonLabel, 12);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.ctaButtonSeparator, 13);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.ctaButtonDetail, 14);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCtaButton, 15);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCtaButtonLabel, 16);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCtaButtonSeparator, 17);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.secondaryCtaButtonDetail, 18);

        VIEWS_WITH_IDS.put(com.welnefen.commerce.AppResources.ViewIds.ctaButtonProgress, 19);

    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 2.
     */
    private long dirtyFlags = -1;

    public PdpCustomizationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,

                                   @androidx.annotation.NonNull View root)

    {

        // 20 equals the root, the include and eighteen ids. A new id would need slot 20 and a
        // larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));

    }

    private PdpCustomizationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)

    {

        // One local field is declared for the included binding. The twenty casts follow the
        // parent's parameter order, and each index must match the slot set above. For example,
        // ctaButton is slot 11 cast to CtaLinearLayout, and ctaButtonProgress is slot 19 cast to
        // ProgressBar.
        super(bindingComponent, root, 1,

                (CtaLinearLayout) bindings[11],

                (View) bindings[13],

                (TextView) bindings[12],

                (ProgressBar) bindings[19],

                (TextView) bindings[14],

                (View) bindings[3],

                (TextView) bindings[9],

                (TextView) bindings[5],

                (LinearLayout) bindings[15],

                (View) bindings[17],

                (TextView) bindings[16],

                (TextView) bindings[18],

                (GroupedLinearLayoutBinding) bindings[1],

                (LinearLayout) bindings[0],

                (ImageView) bindings[8],

                (LinearLayout) bindings[6],

                (TextView) bindings[7],

                (View) bindings[2],

                (TextView) bindings[4],

                (TextView) bindings[10]

        );

        // Registers includedBlock so its change notices arrive at onFieldChange as local field 0.
        setContainedBinding(this.includedBlock);

        // Clears the tag on the parent's actionRow field before setRootTag ties this binding to
        // the root view.
        this.actionRow.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        // The include keeps its own flags, so it is asked separately after this binding's lock is
        // released.
        if (includedBlock.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 2;

        }

        // A full invalidate also refreshes the included layout, not just this binding.
        includedBlock.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;

    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The included binding gets the same lifecycle owner as this one.
        includedBlock.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 :

                // Local field 0 is the included binding registered in the constructor. Any other
                // id falls through to false.
                return onChangeState((GroupedLinearLayoutBinding) object, fieldId);

        }

        return false;

    }

    /**
     * For fieldId 0, sets bit 0x1 and reports the change so a rebind follows. Any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeState(GroupedLinearLayoutBinding State, int fieldId) {

        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized(this) {

            this.dirtyFlags = 0;

        }

        // The included binding's pending work is executed after this binding's flags are reset.
        executeBindingsOn(includedBlock);

    }

}
