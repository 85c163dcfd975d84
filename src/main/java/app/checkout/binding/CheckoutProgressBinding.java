package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the checkout progress layout: a header ({@link HeaderBinding2}), a divider,
 * a footer ({@link PayButtonBinding}), a content layout, a scroll container, a progress
 * indicator, a title text and a bottom layout.
 */
public final class CheckoutProgressBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to RelativeLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /** The header binding. */
    @NonNull
    public final HeaderBinding2 header;

    /** The divider view. */
    @NonNull
    public final View divider;

    /** The footer binding. */
    @NonNull
    public final PayButtonBinding footer;

    /** The content layout. */
    @NonNull
    public final RelativeLayout contentLayout;

    /** The scroll container. */
    @NonNull
    public final ScrollView scrollView;

    /** The progress indicator. */
    @NonNull
    public final ProgressBar progressBar;

    /** The title text view. */
    @NonNull
    public final CheckoutTextView titleText;

    /** The bottom layout. */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout   the root {@link RelativeLayout}.
     * @param header       the bound header binding.
     * @param divider      the divider view.
     * @param footer       the bound footer binding.
     * @param contentLayout the content layout.
     * @param scrollView   the scroll container.
     * @param progressBar  the progress indicator.
     * @param titleText    the title text view.
     * @param bottomLayout the bottom layout.
     */
    private CheckoutProgressBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull HeaderBinding2 header,
                                    @NonNull View divider,
                                    @NonNull PayButtonBinding footer,
                                    @NonNull RelativeLayout contentLayout,
                                    @NonNull ScrollView scrollView,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull CheckoutTextView titleText,
                                    @NonNull RelativeLayout bottomLayout) {
        // Only bind calls this, and only after every lookup has returned non-null, so no field
        // here is ever null.
        this.rootLayout = rootLayout;
        this.header = header;
        this.divider = divider;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link CheckoutProgressBinding} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static CheckoutProgressBinding bind(@NonNull View view) {
        // id is set before each lookup, so when a check fails it still holds the ID of the missing
        // view for the message below. Lookups run in field order and stop at the first miss.
        int id = ResourceIds.IdConstants.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // The header is bound before the remaining lookups. Any exception from
            // HeaderBinding2.bind propagates before later IDs are checked.
            HeaderBinding2 header = HeaderBinding2.bind(headerView);
            id = ResourceIds.IdConstants.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = ResourceIds.IdConstants.footer;
                View footerView = ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                    PayButtonBinding footer = PayButtonBinding.bind(footerView);
                    id = ResourceIds.IdConstants.content_layout;
                    // If a view exists under this ID but has another type, this cast throws
                    // ClassCastException instead of the NullPointerException below.
                    RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = ResourceIds.IdConstants.scroll_view;
                        ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            id = ResourceIds.IdConstants.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ResourceIds.IdConstants.title_text;
                                CheckoutTextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.IdConstants.bottom_layout;
                                    RelativeLayout bottomLayout = ViewBindings.findChildViewById(view, id);
                                    if (bottomLayout != null) {
                                        // The root must itself be a RelativeLayout. Otherwise this
                                        // cast throws, even though every child was found.
                                        return new CheckoutProgressBinding((RelativeLayout) view,
                                                header, divider, footer, contentLayout, scrollView,
                                                progressBar, titleText, bottomLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the message.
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
    public static CheckoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CheckoutProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Inflating with attach true would return the parent instead of the new root, and bind
        // needs the root.
        View root = inflater.inflate(ResourceIds.LayoutConstants.checkout_progress, parent, false);
        if (attachToRoot) {
            // A true attachToRoot needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
