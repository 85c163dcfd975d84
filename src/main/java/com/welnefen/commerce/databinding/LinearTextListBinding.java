/*
 * Gives a rewards guest item's root, cast to LinearLayout, and its two TextViews, found by id, to
 * TwoTextLinearBinding.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnefen.commerce.R;

/** Binds the rewards_guest_user_item layout: a section's title above its description. */
public class LinearTextListBinding extends TwoTextLinearBinding {
    public LinearTextListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // The description view is passed before the title, and findViewById returns null for an id
        // that is absent.
        super(component, view, 0, (LinearLayout) view, (TextView) view.findViewById(R.id.rewards_item_description),
                (TextView) view.findViewById(R.id.rewards_item_title));
    }
}
