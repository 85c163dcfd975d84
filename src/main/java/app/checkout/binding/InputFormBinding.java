package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a form layout with two input layouts, a message text, a header, a footer,
 * a nested content binding and a nested scroll view, under a {@link ConstraintLayout} root.
 */
public final class InputFormBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to ConstraintLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /** The first input layout. */
    @NonNull
    public final InputLayout firstInput;

    /** The header binding. */
    @NonNull
    public final HeaderBinding2 header;

    /** The second input layout. */
    @NonNull
    public final InputLayout secondInput;

    /** The message text view. */
    @NonNull
    public final TextView messageText;

    /** The footer binding (pay button). */
    @NonNull
    public final PayButtonBinding footer;

    /** The nested content binding. */
    @NonNull
    public final LoadingBinding nestedContent;

    /** The nested scroll view. */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout    the root {@link ConstraintLayout}.
     * @param firstInput    the first input layout.
     * @param header        the bound header binding.
     * @param secondInput   the second input layout.
     * @param messageText   the message text view.
     * @param footer        the bound footer binding.
     * @param nestedContent the nested content binding.
     * @param scrollView    the nested scroll view.
     */
    private InputFormBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull InputLayout firstInput,
                             @NonNull HeaderBinding2 header,
                             @NonNull InputLayout secondInput,
                             @NonNull TextView messageText,
                             @NonNull PayButtonBinding footer,
                             @NonNull LoadingBinding nestedContent,
                             @NonNull NestedScrollView scrollView) {
        // Only bind calls this, after all seven lookups succeeded, so no field is ever null.
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.header = header;
        this.secondInput = secondInput;
        this.messageText = messageText;
        this.footer = footer;
        this.nestedContent = nestedContent;
        this.scrollView = scrollView;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link InputFormBinding} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static InputFormBinding bind(@NonNull View view) {
        // Unlike the other bindings, first_input is checked before the header. id is reassigned
        // before each lookup, so the exception names the first view that is missing.
        int id = ResourceIds.IdConstants.first_input;
        InputLayout firstInput = ViewBindings.findChildViewById(view, id);
        if (firstInput != null) {
            id = ResourceIds.IdConstants.header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The header is bound before the remaining lookups. An exception from
                // HeaderBinding2.bind propagates before second_input is checked.
                HeaderBinding2 header = HeaderBinding2.bind(headerView);
                id = ResourceIds.IdConstants.second_input;
                InputLayout secondInput = ViewBindings.findChildViewById(view, id);
                if (secondInput != null) {
                    id = ResourceIds.IdConstants.message_text;
                    TextView messageText = ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        id = ResourceIds.IdConstants.footer;
                        View footerView = ViewBindings.findChildViewById(view, id);
                        if (footerView != null) {
                            // The footer is bound as soon as it is found. Its exceptions stop the
                            // remaining lookups.
                            PayButtonBinding footer = PayButtonBinding.bind(footerView);
                            id = ResourceIds.IdConstants.content_frame;
                            // content_frame is not cast here. It is wrapped by
                            // LoadingBinding.bind, whose exceptions propagate before scroll_view
                            // is checked.
                            View nestedContentView = ViewBindings.findChildViewById(view, id);
                            if (nestedContentView != null) {
                                LoadingBinding nestedContent =
                                        LoadingBinding.bind(nestedContentView);
                                id = ResourceIds.IdConstants.scroll_view;
                                NestedScrollView scrollView =
                                        ViewBindings.findChildViewById(view, id);
                                if (scrollView != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // after every child was found.
                                    return new InputFormBinding((ConstraintLayout) view,
                                            firstInput, header,
                                            secondInput,
                                            messageText, footer,
                                            nestedContent, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName supplies the readable ID
        // for the message.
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
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToRoot) {
        // Inflated detached, with parent used only for layout params, so bind receives the form
        // root rather than parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.input_form, parent, false);
        if (attachToRoot) {
            // A true attachToRoot with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
