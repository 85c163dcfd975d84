/*
 * Assembles the checkout confirmation binding from views found with findViewById and from bindings
 * of its included sections, then hands all of them to ScrollContentBinding. Included sections that
 * carry their own layout tags are bound through DataBindingUtil.bind. The curbside card and the
 * points layout are instead wrapped by constructing RecyclerViewBinding3Impl and
 * ConstraintBarrierBindingImpl directly, with the same component. The binding keeps no state, and
 * every binding method is a constant no-op.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.welnefen.commerce.R;

/**
 * Binds the fragment_checkout_confirmation layout. The included layouts are bound through the
 * mapper by their own tags; the curbside card and the points banner are views of this layout.
 */
public class ScrollContentBindingImpl extends ScrollContentBinding {

    public ScrollContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The arguments are evaluated in order before the superclass stores them, so every
        // included binding exists before this one does; the root must be a NestedScrollView for
        // its cast, and the curbside card's view must be a ConstraintLayout, because
        // RecyclerViewBinding3Impl casts it.
        super(bindingComponent, root, 0,
                DataBindingUtil.<IconTextRowBinding2>bind(root.findViewById(R.id.alcohol_identification_card)),
                root.<FrameLayout>findViewById(R.id.carryout_curbside_info),
                root.<FrameLayout>findViewById(R.id.checkout_confirmation_create_account_group),
                root.<FrameLayout>findViewById(R.id.checkout_confirmation_layout),
                root.<TextView>findViewById(R.id.checkout_email_confirmation_message),
                root.<Button>findViewById(R.id.checkout_confirmation_create_account),
                root.<FrameLayout>findViewById(R.id.delivery_partner_info),
                root.<ImageView>findViewById(R.id.checkout_confirmation_icon),
                DataBindingUtil.<TextCardBinding>bind(root.findViewById(R.id.checkout_confirmation_delivery_store)),
                DataBindingUtil.<DetailGridBinding>bind(root.findViewById(R.id.checkout_confirmation_order_details)),
                (NestedScrollView) root,
                root.<TextView>findViewById(R.id.checkout_confirmation_subtitle),
                root.<TextView>findViewById(R.id.checkout_confirmation_detail),
                DataBindingUtil.<ThreeTextBinding2>bind(root.findViewById(R.id.checkout_confirmation_order_number)),
                DataBindingUtil.<TwoTextBinding5>bind(root.findViewById(R.id.checkout_confirmation_change_order)),
                new RecyclerViewBinding3Impl(bindingComponent, root.findViewById(R.id.curbside_confirmation_card_layout)),
                root.findViewById(R.id.checkout_confirmation_divider),
                root.<FrameLayout>findViewById(R.id.checkout_confirmation_overlay),
                new ConstraintBarrierBindingImpl(bindingComponent, root.findViewById(R.id.checkout_point_layout)));
        // Clears the root's tag only after every lookup in the argument list is done, then
        // installs this binding as the root tag.
        root.setTag(null);
        setRootTag(root);
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false, so executePendingBindings never reaches the empty executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
