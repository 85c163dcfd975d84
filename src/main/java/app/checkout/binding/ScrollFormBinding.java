/*
 * Binds a scrolling form layout, rooted in a RelativeLayout, to a header binding, an email input
 * layout, a pay button binding, a loading binding and its scroll view. inflate loads the scroll
 * form resource and passes the root to bind. bind checks the header, email input, pay button
 * container, loading layout and scroll view in that order. It binds each nested subtree as soon as
 * its root is found and builds the instance only when all five exist.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.InputLayout;

/**
 * Binding para el layout del formulario con scroll.
 * <p>
 * Este layout contiene un campo de entrada en un ScrollView.
 */
public final class ScrollFormBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Layout del header (incluye botones y descripcion).
     */
    @NonNull
    public final HeaderBinding2 headerBinding;

    /**
     * Bound by LoadingBinding.bind from the view with id loadingLayout.
     */
    @NonNull
    public final LoadingBinding footerBinding;

    /**
     * Wraps the payButtonContainer view, which PayButtonBinding.bind casts to FrameLayout.
     */
    @NonNull public final PayButtonBinding buttonBinding;

    @NonNull
    public final InputLayout emailInput;

    /**
     * The parameter order differs from the field declaration order. bind passes its arguments in
     * this sequence, so the two must change together.
     */
    private ScrollFormBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull HeaderBinding2 headerBinding,
                              @NonNull InputLayout emailInput,
                              @NonNull PayButtonBinding buttonBinding,
                              @NonNull LoadingBinding footerBinding,
                              @NonNull ScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.emailInput = emailInput;
        this.buttonBinding = buttonBinding;
        this.footerBinding = footerBinding;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutConstants.scrollForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        int id = ResourceIds.IdConstants.header;
        View headerRoot = ViewBindings.findChildViewById(rootView, id);
        if (headerRoot != null) {
            // Header children are checked here, so a missing header child is reported before the
            // email input is even looked up.
            HeaderBinding2 headerBinding = HeaderBinding2.bind(headerRoot);
            id = ResourceIds.IdConstants.emailInput;
            InputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput != null) {
                id = ResourceIds.IdConstants.payButtonContainer;
                View buttonRoot = ViewBindings.findChildViewById(rootView, id);
                if (buttonRoot != null) {
                    // A failure inside the pay button subtree throws from PayButtonBinding.bind
                    // with the pay button id rather than the container id.
                    PayButtonBinding buttonBinding = PayButtonBinding.bind(buttonRoot);
                    id = ResourceIds.IdConstants.loadingLayout;
                    View footerRoot = ViewBindings.findChildViewById(rootView, id);
                    if (footerRoot != null) {
                        LoadingBinding footerBinding = LoadingBinding.bind(footerRoot);
                        id = ResourceIds.IdConstants.scrollView;
                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            // The root must be a RelativeLayout for this cast to succeed.
                            return new ScrollFormBinding((RelativeLayout) rootView, headerBinding, emailInput, buttonBinding, footerBinding, scrollView);
                        }
                    }
                }
            }
        }
        // id holds the id of the first required top-level view not found. For example, with the
        // header and email input present but no payButtonContainer, the message names
        // payButtonContainer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
