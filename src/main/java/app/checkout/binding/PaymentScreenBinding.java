/*
 * Binds the views of the full payment screen, on a RelativeLayout root, to typed fields. These are
 * text input and labels, a logo, a divider, a scroll view, a loader, a banner and three nested
 * sections. inflate and inflateWithParent inflate the screen and pass its root to bind. bind looks
 * up the eleven children in order, and hands each section root to that section's binding as soon
 * as it is found. Only when every lookup succeeds is the holder built; otherwise a
 * NullPointerException names the first missing ID.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutEditText;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final CheckoutEditText editText;

    @NonNull
    public final CheckoutTextView titleText;

    @NonNull
    public final CheckoutTextView subtitleText;

    @NonNull
    public final ImageView logo;

    /**
     * The header, footer and bottom fields hold bindings for included sections, not views. Their
     * children are reached through those bindings.
     */
    @NonNull
    public final HeaderBinding2 headerSection;

    /**
     * Typed as plain View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final PayButtonBinding footerSection;

    @NonNull
    public final LoadingBinding bottomSection;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final RelativeLayout bannerLayout;

    private PaymentScreenBinding(@NonNull RelativeLayout root, @NonNull CheckoutEditText editText, @NonNull CheckoutTextView titleText, @NonNull CheckoutTextView subtitleText, @NonNull ImageView logo, @NonNull HeaderBinding2 headerSection, @NonNull View divider, @NonNull PayButtonBinding footerSection, @NonNull LoadingBinding bottomSection, @NonNull ScrollView scrollView, @NonNull ProgressBar loader, @NonNull RelativeLayout bannerLayout) {
        this.root = root;
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logo = logo;
        this.headerSection = headerSection;
        this.divider = divider;
        this.footerSection = footerSection;
        this.bottomSection = bottomSection;
        this.scrollView = scrollView;
        this.loader = loader;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PaymentScreenBinding bind(@NonNull View rootView) {
        // viewId always holds the ID of the latest lookup. When one returns null, control leaves
        // the nested ifs with that ID still set, and the error names exactly that view. If every
        // child up to scrollView resolves but the loader does not, the message names loader.
        int viewId;
        viewId = ResourceIds.IdConstants.editText;
        CheckoutEditText editText = ViewBindings.findChildViewById(rootView, viewId);
        if (editText != null) {
            viewId = ResourceIds.IdConstants.titleText;
            CheckoutTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = ResourceIds.IdConstants.subtitleText;
                CheckoutTextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleText != null) {
                    viewId = ResourceIds.IdConstants.logo;
                    ImageView logo = ViewBindings.findChildViewById(rootView, viewId);
                    if (logo != null) {
                        viewId = ResourceIds.IdConstants.headerSection;
                        View headerSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                        if (headerSectionRoot != null) {
                            // The header section is bound here, before the divider and later
                            // children are looked up, so its binding's work on that section comes
                            // first.
                            HeaderBinding2 headerSection = HeaderBinding2.bind(headerSectionRoot);
                            viewId = ResourceIds.IdConstants.divider;
                            View divider = ViewBindings.findChildViewById(rootView, viewId);
                            if (divider != null) {
                                viewId = ResourceIds.IdConstants.payButtonSection;
                                View footerSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                                if (footerSectionRoot != null) {
                                    // The view under the payButtonSection ID is wrapped by
                                    // PayButtonBinding and stored as footerSection.
                                    PayButtonBinding footerSection = PayButtonBinding.bind(footerSectionRoot);
                                    viewId = ResourceIds.IdConstants.loadingSection;
                                    View bottomSectionRoot = ViewBindings.findChildViewById(rootView, viewId);
                                    if (bottomSectionRoot != null) {
                                        // The view under the loadingSection ID is wrapped by
                                        // LoadingBinding and kept as bottomSection.
                                        LoadingBinding bottomSection = LoadingBinding.bind(bottomSectionRoot);
                                        viewId = ResourceIds.IdConstants.scrollView;
                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
                                        if (scrollView != null) {
                                            viewId = ResourceIds.IdConstants.loader;
                                            ProgressBar loader = ViewBindings.findChildViewById(rootView, viewId);
                                            if (loader != null) {
                                                viewId = ResourceIds.IdConstants.bannerLayout;
                                                RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                if (bannerLayout != null) {
                                                    // The cast requires the screen root to be a
                                                    // RelativeLayout; otherwise ClassCastException is
                                                    // thrown after all eleven lookups succeeded.
                                                    return new PaymentScreenBinding((RelativeLayout) rootView, editText, titleText, subtitleText, logo, headerSection, divider, footerSection, bottomSection, scrollView, loader, bannerLayout);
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
        // Reached only after a failed lookup. getResourceName turns viewId into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the screen root is returned without container layout params and
        // is not attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PaymentScreenBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent and still returns the screen root, which bind must receive. Attachment, when
        // requested, happens afterwards through addView.
        View root = inflater.inflate(ResourceIds.LayoutConstants.paymentScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
