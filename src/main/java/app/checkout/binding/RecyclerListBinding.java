/*
 * Binds the recyclerList layout. Its ConstraintLayout root holds an included header, a title and a
 * subtitle, three RecyclerViews, three labels and a LinearLayout footer. inflate creates the tree
 * from R.layout.recyclerList and passes it to bind. bind looks up the eleven children in a fixed
 * order and wraps the header include with HeaderBinding2.bind. It builds the object only if every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    /**
     * This field is exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView firstList;

    /**
     * This holds the result of HeaderBinding2.bind on the included view, not the included view
     * itself.
     */
    @NonNull
    public final HeaderBinding2 header;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final LinearLayout footerLayout;

    private RecyclerListBinding(
            @NonNull ConstraintLayout root,
            @NonNull HeaderBinding2 header,
            @NonNull TextView titleView,
            @NonNull RecyclerView firstList,
            @NonNull TextView subtitleView,
            @NonNull RecyclerView secondList,
            @NonNull RecyclerView thirdList,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull LinearLayout footerLayout) {
        this.root = root;
        this.header = header;
        this.titleView = titleView;
        this.firstList = firstList;
        this.subtitleView = subtitleView;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // On failure this still holds the ID just tried, so the message names the first missing
        // view in the order header, titleView, firstList, subtitleView, secondList, thirdList,
        // labelOne, labelTwo, labelThree, footerLayout.
        int id;
        id = R.id.header;
        // The header is checked first, so a layout without it is reported under header even if
        // other views are also missing.
        View viewHeader = ViewBindings.findChildViewById(rootView, id);
        if (viewHeader != null) {
            // HeaderBinding2.bind runs at once. An exception from it leaves this method before any
            // later lookup is tried.
            HeaderBinding2 header = HeaderBinding2.bind(viewHeader);
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.firstList;
                // Only the RecyclerView widgets are found here. This class sets no adapter or
                // layout manager on any of the three lists.
                RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
                if (firstList != null) {
                    id = R.id.subtitleView;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = R.id.secondList;
                        RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                        if (secondList != null) {
                            id = R.id.thirdList;
                            RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
                            if (thirdList != null) {
                                id = R.id.labelOne;
                                TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                if (labelOne != null) {
                                    id = R.id.labelTwo;
                                    TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (labelTwo != null) {
                                        id = R.id.labelThree;
                                        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                        if (labelThree != null) {
                                            id = R.id.footerLayout;
                                            // This is the final lookup. Its success means every
                                            // constructor argument is non-null.
                                            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (footerLayout != null) {
                                                // The cast requires the layout root to be a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException here.
                                                return new RecyclerListBinding(
                                                        (ConstraintLayout) rootView,
                                                        header,
                                                        titleView,
                                                        firstList,
                                                        subtitleView,
                                                        secondList,
                                                        thirdList,
                                                        labelOne,
                                                        labelTwo,
                                                        labelThree,
                                                        footerLayout);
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

        // This runs only after a plain lookup returned null and converts the int in id to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and so no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. When attachToParent is true, it must be
        // non-null, because the next step calls addView on it.
        View root = inflater.inflate(R.layout.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
