/*
 * Gives a rewards sub-item's root, cast to LinearLayout, and three TextViews looked up by id to
 * LinearTextBinding2.
 */
package com.welnefen.commerce.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnefen.commerce.R;

/** Binds the rewards_guest_user_sub_item layout: a feature's message, title and label texts. */
public class LinearTextTripleBinding extends LinearTextBinding2 {
    public LinearTextTripleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        // Arguments go in message, title, label order; a root that is not a LinearLayout throws
        // ClassCastException here.
        super(component, view, 0, (LinearLayout) view, (TextView) view.findViewById(R.id.rewards_sub_item_message),
                (TextView) view.findViewById(R.id.rewards_sub_item_title), (TextView) view.findViewById(R.id.rewards_sub_item_label));
    }
}
