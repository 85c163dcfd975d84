/*
 * Connects a payment screen's views, including one nested layout binding, to the fields of
 * ProductDetailBinding7, and keeps the inherited summaryPanel binding in step with this one.
 * mapBindings fills a 25-slot array: slots 0 and 1 become the scroll view and constraint layout
 * held here, slot 2 holds the binding made for the included layout, and slots 3 to 24 come from
 * sViewsWithIds. summaryPanel is registered as a contained binding, and invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on to it.
 * mDirtyFlags uses bit 0x1 for a change reported by the nested binding and bit 0x2 for a full
 * invalidation.
 */
package com.welnefen.commerce.databinding;

import android.view.View;

import com.welnefen.commerce.R;

public class CheckoutPaymentBinding extends ProductDetailBinding7 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 25 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The included layout sits inside the view in slot 1 and its binding goes to slot 2; the
        // name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1
                , new String[]{"payment_card_subscription"}
                , new int[]{2}
                , new int[]{R.layout.payment_card_subscription});

        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the two containers and the
        // included binding.
        sViewsWithIds.put(R.id.payment_header, 3);
        sViewsWithIds.put(R.id.payment_subheader, 4);
        sViewsWithIds.put(R.id.payment_description, 5);
        sViewsWithIds.put(R.id.payment_info_label, 6);
        sViewsWithIds.put(R.id.payment_info_value, 7);
        sViewsWithIds.put(R.id.payment_action_text, 8);
        sViewsWithIds.put(R.id.payment_submit_button, 9);
        sViewsWithIds.put(R.id.payment_note, 10);
        sViewsWithIds.put(R.id.payment_start_guideline, 11);
        sViewsWithIds.put(R.id.payment_end_guideline, 12);
        sViewsWithIds.put(R.id.payment_reward_layout, 13);
        sViewsWithIds.put(R.id.payment_reward_icon, 14);
        sViewsWithIds.put(R.id.payment_reward_text, 15);
        sViewsWithIds.put(R.id.payment_summary_title, 16);
        sViewsWithIds.put(R.id.payment_summary_divider, 17);
        sViewsWithIds.put(R.id.payment_summary_layout, 18);
        sViewsWithIds.put(R.id.payment_summary_list, 19);
        sViewsWithIds.put(R.id.payment_summary_footer, 20);
        sViewsWithIds.put(R.id.payment_total_layout, 21);
        sViewsWithIds.put(R.id.payment_total_value, 22);
        sViewsWithIds.put(R.id.payment_total_label, 23);
        sViewsWithIds.put(R.id.payment_progress, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public CheckoutPaymentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CheckoutPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: local field 0 is the included binding, handled in
        // onFieldChange. View arguments follow the superclass parameter order, and slot 2 is cast
        // to a binding type rather than a view.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (com.welnefen.commerce.databinding.TextLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (com.welnefen.commerce.customview.CtaButton) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slots 0 and 1 are not placed through sViewsWithIds; both containers are kept here, not
        // in the superclass.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Makes summaryPanel a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(summaryPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id falls through to false.
                return onChangePaymentCardSubscription((com.welnefen.commerce.databinding.TextLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the nested binding observes with the same lifecycle owner as this one.
        summaryPanel.setLifecycleOwner(owner);
    }

    /**
     * Returns true only for field id 0, after setting bit 0x1; for example fieldId 0 turns flags
     * 0x0 into 0x1 and returns true, while fieldId 5 leaves them as they are and returns false.
     */
    private boolean onChangePaymentCardSubscription(com.welnefen.commerce.databinding.TextLayoutBinding PaymentCardSubscription, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding counts as well: this returns true when it has work pending even if
        // this binding's own flags are 0.
        if (summaryPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and is kept apart from the 0x1 bit set by
            // onChangePaymentCardSubscription.
            mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind so the nested binding has its own pending work when
        // executeBindings reaches it.
        summaryPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding runs its pending bindings; this binding
        // updates no views itself.
        androidx.databinding.ViewDataBinding.executeBindingsOn(summaryPanel);
    }
}
