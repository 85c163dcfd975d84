package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a row layout with a checkbox, an icon, and two text views.
 */
public final class CheckBoxRowBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to LinearLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /** The checkbox toggle. */
    @NonNull
    public final AppCompatCheckBox checkBox;

    /** The icon image. */
    @NonNull
    public final ImageView icon;

    /** The label text view. */
    @NonNull
    public final CheckoutTextView labelText;

    /** The value text view. */
    @NonNull
    public final CheckoutTextView valueText;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout the root {@link LinearLayout}.
     * @param checkBox   the checkbox.
     * @param icon       the icon image view.
     * @param labelText  the label text view.
     * @param valueText  the value text view.
     */
    private CheckBoxRowBinding(@NonNull LinearLayout rootLayout,
                               @NonNull AppCompatCheckBox checkBox,
                               @NonNull ImageView icon,
                               @NonNull CheckoutTextView labelText,
                               @NonNull CheckoutTextView valueText) {
        // Only bind calls this, after all four children were found, so no field is ever null.
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link CheckBoxRowBinding} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static CheckBoxRowBinding bind(@NonNull View view) {
        // id is updated before each lookup, so on the first null it names the missing view in the
        // exception. Checks run in order: check box, icon, label, value.
        int id = ResourceIds.IdConstants.check_box;
        // An existing view of another type under this ID throws ClassCastException here rather
        // than failing the null check.
        AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = ResourceIds.IdConstants.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = ResourceIds.IdConstants.label_text;
                CheckoutTextView labelText = ViewBindings.findChildViewById(view, id);
                if (labelText != null) {
                    id = ResourceIds.IdConstants.value_text;
                    CheckoutTextView valueText = ViewBindings.findChildViewById(view, id);
                    if (valueText != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new CheckBoxRowBinding((LinearLayout) view,
                                checkBox, icon, labelText, valueText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates the layout detached from a parent.
     *
     * @param inflater the inflater to use.
     * @return the new binding.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout optionally attached to a parent.
     *
     * @param inflater     the inflater to use.
     * @param parent       the parent container, or {@code null}.
     * @param attachToRoot whether to attach the inflated root view to the parent.
     * @return the new binding.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // The row is inflated detached, using parent only for layout params, so root is the row
        // and not parent. It is added by hand when requested.
        View root = inflater.inflate(ResourceIds.LayoutConstants.check_box_row, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
