/*
 * Binds the views of an action-row layout to typed fields, so callers reach two buttons, an icon
 * and two text views without repeated ID lookups. inflate and inflateWithParent build the layout's
 * view tree and pass its root to bind. bind can also be called on a tree inflated elsewhere. bind
 * looks up every child and only then builds the holder, whose fields never change afterwards. If
 * any child is absent, construction stops with an exception naming the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ActionRowBinding(@NonNull LinearLayout root, @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionRowBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, the nested ifs fall
        // through with viewId still set to that ID. For example, if primaryButton is found but
        // secondaryButton is not, the error below names secondaryButton.
        int viewId;
        viewId = ResourceIds.IdConstants.primaryButton;
        Button primaryButton = ViewBindings.findChildViewById(rootView, viewId);
        if (primaryButton != null) {
            viewId = ResourceIds.IdConstants.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, viewId);
            if (secondaryButton != null) {
                viewId = ResourceIds.IdConstants.actionIcon;
                ImageView icon = ViewBindings.findChildViewById(rootView, viewId);
                if (icon != null) {
                    viewId = ResourceIds.IdConstants.actionTitle;
                    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        viewId = ResourceIds.IdConstants.actionSubtitle;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitleText != null) {
                            // The cast assumes the layout root is a LinearLayout; any other root
                            // type throws ClassCastException here even when all five children were
                            // found.
                            return new ActionRowBinding((LinearLayout) rootView, primaryButton, secondaryButton, icon, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so the caller must
        // supply them when adding it somewhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActionRowBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent produce layout
        // params while still returning the inflated root, which bind needs; attaching afterwards
        // with addView keeps that root in hand.
        View root = inflater.inflate(ResourceIds.LayoutConstants.actionRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
