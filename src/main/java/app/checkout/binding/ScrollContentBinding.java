package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a header, a title text, a footer, a {@link LinearLayout}
 * content layout and a scroll container.
 */
public final class ScrollContentBinding implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to RelativeLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /** The header binding. */
    @NonNull
    public final HeaderBinding2 header;

    /** The title text view. */
    @NonNull
    public final CheckoutTextView titleText;

    /** The footer binding (pay button). */
    @NonNull
    public final PayButtonBinding footer;

    /** The inner content layout. */
    @NonNull
    public final LinearLayout contentLayout;

    /** The scroll container. */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Constructs a new instance.
     *
     * @param rootLayout   the root {@link RelativeLayout}.
     * @param header       the bound header binding.
     * @param titleText    the title text view.
     * @param footer       the bound footer binding.
     * @param contentLayout the content layout.
     * @param scrollView   the scroll container.
     */
    private ScrollContentBinding(@NonNull RelativeLayout rootLayout,
                                 @NonNull HeaderBinding2 header,
                                 @NonNull CheckoutTextView titleText,
                                 @NonNull PayButtonBinding footer,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull ScrollView scrollView) {
        // Only bind calls this, after all five lookups succeeded, so no field is ever null.
        this.rootLayout = rootLayout;
        this.header = header;
        this.titleText = titleText;
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link ScrollContentBinding} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ScrollContentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on the first miss it names the missing view in
        // the exception. Lookups stop at that miss.
        int id = ResourceIds.IdConstants.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // The header is bound before the later lookups, so an exception from
            // HeaderBinding2.bind propagates before they run.
            HeaderBinding2 header = HeaderBinding2.bind(headerView);
            // The titleText field is looked up under heading_text, not title_text.
            id = ResourceIds.IdConstants.heading_text;
            CheckoutTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.IdConstants.footer;
                View footerView = ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                    PayButtonBinding footer = PayButtonBinding.bind(footerView);
                    id = ResourceIds.IdConstants.content_layout;
                    // Here content_layout must be a LinearLayout, while CheckoutProgressBinding
                    // casts the same ID to RelativeLayout. A view of the other type throws
                    // ClassCastException.
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = ResourceIds.IdConstants.scroll_view;
                        ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                        if (scrollView != null) {
                            // The root must be a RelativeLayout, or this cast throws after all
                            // children were found.
                            return new ScrollContentBinding((RelativeLayout) view,
                                    header, titleText, footer, contentLayout, scrollView);
                        }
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
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToRoot) {
        // Inflated detached, with parent used only for layout params, so bind receives the new
        // root. Attaching during inflate would return parent instead.
        View root = inflater.inflate(ResourceIds.LayoutConstants.scroll_content, parent, false);
        if (attachToRoot) {
            // A true attachToRoot with a null parent throws NullPointerException here.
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
