/*
 * Binds the earned-points banner without mapBindings. Its constructor finds each view under the
 * root by id, and casts the root itself to ConstraintLayout. It keeps no dirty flag, so every
 * binding-lifecycle method is a constant or an empty body.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnefen.commerce.R;

/** Binds the confirmation's earned-points banner: its message, its processing notice and its icons. */
public class ConstraintBarrierBindingImpl extends ConstraintBarrierBinding {

    /**
     * findViewById searches the root's subtree and returns null for an id that is absent. Casting
     * root throws ClassCastException if the inflated root is not a ConstraintLayout.
     */
    public ConstraintBarrierBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root, 0, (ConstraintLayout) root,
                root.<Barrier>findViewById(R.id.earned_points_barrier),
                root.<ImageView>findViewById(R.id.earned_points_icon),
                root.<TextView>findViewById(R.id.earned_points_message),
                root.<TextView>findViewById(R.id.earned_points_processing),
                root.<ImageView>findViewById(R.id.earned_points_badge));
    }

    // No variables or expressions: nothing is ever pending.
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, because no flag is kept.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist, so every id is refused.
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
