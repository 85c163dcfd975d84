package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a header, a {@link ListView}, a footer, a progress
 * indicator and a title text.
 */
public final class ListBinding2 implements ViewBinding {

    /**
     * The same view that was passed to bind, cast to RelativeLayout. It is exposed only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /** The header binding. */
    @NonNull
    public final HeaderBinding2 header;

    /** The list header layout. */
    @NonNull
    public final RelativeLayout listHeader;

    /** The list view. */
    @NonNull
    public final ListView listView;

    /** The footer binding. */
    @NonNull
    public final PayButtonBinding footer;

    /** The content frame layout. */
    @NonNull
    public final FrameLayout frameLayout;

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
     * @param rootLayout    the root {@link RelativeLayout}.
     * @param header        the bound header binding.
     * @param listHeader    the list header layout.
     * @param listView      the list view.
     * @param footer        the bound footer binding.
     * @param frameLayout   the content frame layout.
     * @param progressBar   the progress indicator.
     * @param titleText     the title text view.
     * @param bottomLayout  the bottom layout.
     */
    private ListBinding2(@NonNull RelativeLayout rootLayout,
                         @NonNull HeaderBinding2 header,
                         @NonNull RelativeLayout listHeader,
                         @NonNull ListView listView,
                         @NonNull PayButtonBinding footer,
                         @NonNull FrameLayout frameLayout,
                         @NonNull ProgressBar progressBar,
                         @NonNull CheckoutTextView titleText,
                         @NonNull RelativeLayout bottomLayout) {
        // Only bind calls this, after all eight lookups have succeeded, so no field is ever null.
        this.rootLayout = rootLayout;
        this.header = header;
        this.listHeader = listHeader;
        this.listView = listView;
        this.footer = footer;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Binds an already-inflated root view.
     *
     * @param view the already-inflated root view.
     * @return a new {@link ListBinding2} wrapping the view.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ListBinding2 bind(@NonNull View view) {
        // id is set before each lookup, so when a check fails it names the first missing view in
        // the exception. Later views are not looked up.
        int id = ResourceIds.IdConstants.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // The header is bound before the other lookups. Any exception from HeaderBinding2.bind
            // propagates before list_header is checked.
            HeaderBinding2 header = HeaderBinding2.bind(headerView);
            id = ResourceIds.IdConstants.list_header;
            RelativeLayout listHeader = ViewBindings.findChildViewById(view, id);
            if (listHeader != null) {
                id = ResourceIds.IdConstants.list_view;
                // A view found under this ID that is not a ListView throws ClassCastException
                // instead of the NullPointerException below.
                ListView listView = ViewBindings.findChildViewById(view, id);
                if (listView != null) {
                    id = ResourceIds.IdConstants.footer;
                    View footerView = ViewBindings.findChildViewById(view, id);
                    if (footerView != null) {
                        // The footer is bound as soon as it is found. An exception from
                        // PayButtonBinding.bind stops the remaining lookups.
                        PayButtonBinding footer = PayButtonBinding.bind(footerView);
                        id = ResourceIds.IdConstants.content_frame;
                        // Here content_frame must be a FrameLayout. InputFormBinding binds the
                        // same ID through LoadingBinding instead.
                        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = ResourceIds.IdConstants.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ResourceIds.IdConstants.title_text;
                                CheckoutTextView titleText =
                                        ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.IdConstants.bottom_layout;
                                    RelativeLayout bottomLayout =
                                            ViewBindings.findChildViewById(view, id);
                                    if (bottomLayout != null) {
                                        // The root must be a RelativeLayout, or this cast throws
                                        // after every child was found.
                                        return new ListBinding2((RelativeLayout) view,
                                                header, listHeader, listView, footer,
                                                frameLayout, progressBar, titleText,
                                                bottomLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries that view's resource
        // name.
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
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater) {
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
    public static ListBinding2 inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent,
                                       boolean attachToRoot) {
        // Inflated detached, with parent used only for layout params, so bind receives the new
        // root rather than parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.list, parent, false);
        if (attachToRoot) {
            // A true attachToRoot requires a non-null parent, or this throws NullPointerException.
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
