/*
 * Lets checkout code reach the tip layout's widgets through final fields instead of finding them
 * by id. Static factories either wrap an existing root or inflate the layout. The non-deprecated
 * factories supply DataBindingUtil's default component and hand off to the deprecated overloads,
 * which call ViewDataBinding.bind or inflateInternal with the tip layout id.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnefen.commerce.R;

/**
 * Holds the fourteen views of R.layout.fragment_checkout_tip: nine TextViews, four LinearLayouts and one
 * CheckBox.
 */
public abstract class ExpandableFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final CheckBox optionCheckBox;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView valueText;

    /**
     * Nine of the fourteen parameters are TextViews and four are LinearLayouts, so a misplaced
     * argument among them still compiles. The required order is headerText, captionText,
     * valueText, optionCheckBox, detailText, footerText, noteText, rowOne to rowFour, amountText,
     * totalText, summaryText. The body assigns optionCheckBox before valueText. This has no
     * effect, because each final field is set exactly once from its own parameter.
     */
    protected ExpandableFormBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText, TextView captionText, TextView valueText, CheckBox optionCheckBox, TextView detailText, TextView footerText, TextView noteText, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, TextView amountText, TextView totalText, TextView summaryText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.captionText = captionText;
        this.optionCheckBox = optionCheckBox;
        this.valueText = valueText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.noteText = noteText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.amountText = amountText;
        this.totalText = totalText;
        this.summaryText = summaryText;
    }

    /**
     * Binds a root inflated from the tip layout using the default component, which is null unless
     * it has been set on DataBindingUtil.
     */
    public static ExpandableFormBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableFormBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The mapper decides which binding to build for this layout id. The cast throws
        // ClassCastException if that object is not an ExpandableFormBinding.
        return (ExpandableFormBinding) ViewDataBinding.bind(component, root, R.layout.fragment_checkout_tip);
    }

    @NonNull
    public static ExpandableFormBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandableFormBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflateViewWithGroup(inflater, container, false) reaches inflateInternal with
        // container as the parent and no attach. The form gets layout parameters based on
        // container, but the caller must still add it.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpandableFormBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExpandableFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ExpandableFormBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the grouped path with parent null and attachToRoot false, so no container shapes
        // the root's layout parameters.
        return (ExpandableFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_tip, null, false, component);
    }
}
