/*
 * Binds the radioForm layout, whose RelativeLayout root holds a container, a frame, a radio group
 * with two radio buttons, a title, an InputLayout and a scroll view. It also holds three included
 * sub-layouts, which are wrapped by HeaderBinding2, PayButtonBinding and LoadingBinding. bind
 * resolves eleven IDs in a fixed order. For each of the three included views, it calls that view's
 * own bind before moving on. The object is built only when every lookup succeeds. Otherwise a
 * NullPointerException names the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

public final class RadioFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * header, cardFields and footer hold the objects returned by binding the included views, not
     * the views themselves.
     */
    @NonNull
    public final HeaderBinding2 header;

    /**
     * The generic lookup result is cast to InputLayout on assignment, so the view under
     * R.id.inputLayout must be of that type or a ClassCastException is thrown.
     */
    @NonNull
    public final InputLayout inputLayout;

    @NonNull
    public final RelativeLayout frame;

    @NonNull
    public final LoadingBinding footer;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final PayButtonBinding cardFields;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RadioButton secondRadioButton;

    private RadioFormBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout container,
            @NonNull RelativeLayout frame,
            @NonNull RadioGroup radioGroup,
            @NonNull HeaderBinding2 header,
            @NonNull TextView title,
            @NonNull InputLayout inputLayout,
            @NonNull RadioButton firstRadioButton,
            @NonNull PayButtonBinding cardFields,
            @NonNull LoadingBinding footer,
            @NonNull ScrollView scrollView,
            @NonNull RadioButton secondRadioButton) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.radioGroup = radioGroup;
        this.header = header;
        this.title = title;
        this.inputLayout = inputLayout;
        this.firstRadioButton = firstRadioButton;
        this.cardFields = cardFields;
        this.footer = footer;
        this.scrollView = scrollView;
        this.secondRadioButton = secondRadioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        // This keeps the ID under lookup so the failure message names the first absent view,
        // checked in the order container, frame, radioGroup, header, title, inputLayout,
        // firstRadioButton, cardFields, footer, scrollView, secondRadioButton.
        int id;
        id = R.id.container;
        RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.frame;
            RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame != null) {
                id = R.id.radioGroup;
                RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = R.id.header;
                    // The include is fetched as a plain View because it is handed to
                    // HeaderBinding2.bind rather than stored directly.
                    View viewHeader = ViewBindings.findChildViewById(rootView, id);
                    if (viewHeader != null) {
                        // HeaderBinding2.bind runs before id moves on, so any exception it throws
                        // leaves this method as is, not through the message below.
                        HeaderBinding2 header = HeaderBinding2.bind(viewHeader);
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.inputLayout;
                            InputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                            if (inputLayout != null) {
                                id = R.id.firstRadioButton;
                                RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
                                if (firstRadioButton != null) {
                                    id = R.id.cardFields;
                                    // Like the header, the view under cardFields is fetched as a
                                    // plain View and wrapped by PayButtonBinding.bind.
                                    View viewCardFields = ViewBindings.findChildViewById(rootView, id);
                                    if (viewCardFields != null) {
                                        PayButtonBinding cardFields = PayButtonBinding.bind(viewCardFields);
                                        id = R.id.footer;
                                        View viewFooter = ViewBindings.findChildViewById(rootView, id);
                                        if (viewFooter != null) {
                                            // The footer include is wrapped by LoadingBinding.bind
                                            // before the last two plain lookups run.
                                            LoadingBinding footer = LoadingBinding.bind(viewFooter);
                                            id = R.id.scrollView;
                                            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = R.id.secondRadioButton;
                                                // This is the last lookup. If it succeeds, all
                                                // eleven references are non-null and the constructor
                                                // can run.
                                                RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
                                                if (secondRadioButton != null) {
                                                    // The constructor's argument order differs from the
                                                    // field declaration order, so a new view must be
                                                    // added to both the parameter list and the matching
                                                    // assignment.
                                                    return new RadioFormBinding(
                                                            (RelativeLayout) rootView,
                                                            container,
                                                            frame,
                                                            radioGroup,
                                                            header,
                                                            title,
                                                            inputLayout,
                                                            firstRadioButton,
                                                            cardFields,
                                                            footer,
                                                            scrollView,
                                                            secondRadioButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only after a plain lookup returned null. The int in id becomes the
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater create matching layout params.
        // Attaching, when asked, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.radioForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
