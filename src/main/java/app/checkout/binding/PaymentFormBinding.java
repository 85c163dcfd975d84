/*
 * Binds the payment form layout, a RelativeLayout root, to typed fields for its scroll view,
 * containers, input layouts and six nested bindings. inflate loads the form layout resource and
 * passes the root to bind. bind looks up the required views one by one in a fixed order and binds
 * each included subtree as soon as its root is found. It builds the instance only after the last
 * required view is found. Three containers are optional and may be null, and the first missing
 * required view ends construction with a NullPointerException naming it.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.BillingAddressLayout;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;
import com.zentero.mobile.connect.checkout.dialog.CardNumberInputLayout;
import com.zentero.mobile.connect.checkout.dialog.DateInputLayout;
import com.zentero.mobile.connect.checkout.dialog.InputLayout;

/**
 * Binding para el layout del formulario de pago.
 * <p>
 * Este layout contiene los campos de entrada del pago.
 */
public final class PaymentFormBinding implements ViewBinding {

    /**
     * Root returned by getRoot; it is the view that every child below was searched in.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Found by id deep in the lookup chain. The root itself is the RelativeLayout, not this scroll
     * view.
     */
    @NonNull
    public final ScrollView scrollView;

    // View containers and sections
    @NonNull
    public final RelativeLayout overlayLayout;

    /**
     * Required frame inside the overlay area. It is the last view bind checks, so its absence is
     * reported only after everything else was found.
     */
    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final LinearLayout holderContainer;

    /**
     * Nullable because bind looks it up without a null check. Layouts lacking this container still
     * bind and leave the field null, so callers must check it before use.
     */
    @Nullable
    public final LinearLayout brandContainer;

    /**
     * Also optional, with the same null handling as brandContainer.
     */
    @Nullable
    public final LinearLayout secondaryContainer;

    /**
     * Optional like brandContainer. Its lookup never updates id, so its absence never appears in
     * an error message.
     */
    @Nullable
    public final LinearLayout tertiaryContainer;

    /**
     * Required frame, looked up between the overlay layout and the content subtree.
     */
    @NonNull
    public final FrameLayout progressContainer;

    // Bindings from included layouts
    @NonNull
    public final HeaderBinding2 headerBinding;

    /**
     * Bound from the view with id checkboxLayout. CheckboxBinding.bind runs its own child checks
     * on that subtree.
     */
    @NonNull
    public final CheckboxBinding toolbarBinding;

    @NonNull
    public final FramedImageBinding summaryBinding;

    /**
     * Bound by SpinnerBinding.bind from the view with id content; the field holds the binding, not
     * that view.
     */
    @NonNull
    public final SpinnerBinding contentBinding;

    /**
     * Built by PayButtonBinding.bind on the view with id payButtonContainer, so that view must be
     * a FrameLayout containing the pay button.
     */
    @NonNull
    public final PayButtonBinding buttonBinding;

    /**
     * Bound from the view with id loadingLayout.
     */
    @NonNull
    public final LoadingBinding sectionBinding;

    // Input fields and selectors
    @NonNull
    public final InputLayout amountInput;

    @NonNull
    public final CardBrandSelectionLayout cardBrandSelection;

    /**
     * Required even though it is only an image; a layout without the card logo id cannot be bound.
     */
    @NonNull
    public final ImageView cardLogo;

    @NonNull
    public final InputLayout detailInput;

    @NonNull
    public final InputLayout holderNameInput;

    @NonNull
    public final CardNumberInputLayout cardNumberInput;

    @NonNull
    public final DateInputLayout expiryDateInput;

    @NonNull
    public final InputLayout securityCodeInput;

    @NonNull
    public final BillingAddressLayout billingAddressLayout;

    /**
     * The parameters follow no lookup order. bind passes the views in this exact sequence, so
     * reordering the parameters requires matching the single call in bind.
     */
    private PaymentFormBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull ScrollView scrollView,
                               @NonNull RelativeLayout overlayLayout,
                               @NonNull FrameLayout overlayContainer,
                               @NonNull LinearLayout holderContainer,
                               @Nullable LinearLayout brandContainer,
                               @Nullable LinearLayout secondaryContainer,
                               @Nullable LinearLayout tertiaryContainer,
                               @NonNull FrameLayout progressContainer,
                               @NonNull HeaderBinding2 headerBinding,
                               @NonNull CheckboxBinding toolbarBinding,
                               @NonNull FramedImageBinding summaryBinding,
                               @NonNull SpinnerBinding contentBinding,
                               @NonNull PayButtonBinding buttonBinding,
                               @NonNull LoadingBinding sectionBinding,
                               @NonNull InputLayout amountInput,
                               @NonNull CardBrandSelectionLayout cardBrandSelection,
                               @NonNull ImageView cardLogo,
                               @NonNull InputLayout detailInput,
                               @NonNull InputLayout holderNameInput,
                               @NonNull CardNumberInputLayout cardNumberInput,
                               @NonNull DateInputLayout expiryDateInput,
                               @NonNull InputLayout securityCodeInput,
                               @NonNull BillingAddressLayout billingAddressLayout) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.overlayLayout = overlayLayout;
        this.overlayContainer = overlayContainer;
        this.holderContainer = holderContainer;
        this.brandContainer = brandContainer;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.progressContainer = progressContainer;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.summaryBinding = summaryBinding;
        this.contentBinding = contentBinding;
        this.buttonBinding = buttonBinding;
        this.sectionBinding = sectionBinding;
        this.amountInput = amountInput;
        this.cardBrandSelection = cardBrandSelection;
        this.cardLogo = cardLogo;
        this.detailInput = detailInput;
        this.holderNameInput = holderNameInput;
        this.cardNumberInput = cardNumberInput;
        this.expiryDateInput = expiryDateInput;
        this.securityCodeInput = securityCodeInput;
        this.billingAddressLayout = billingAddressLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent supplies layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent only supplies layout parameters here. The explicit addView below dereferences
        // parent, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutConstants.paymentForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFormBinding bind(@NonNull View rootView) {
        // Lookups start with the billing address layout. id is reassigned before each required
        // lookup, so the final exception names the first missing view in this order, not in layout
        // order.
        int id = ResourceIds.IdConstants.billingAddress;
        BillingAddressLayout billingAddressLayout = ViewBindings.findChildViewById(rootView, id);
        if (billingAddressLayout != null) {
            // Optional container, looked up with its own id expression so that id keeps pointing
            // at the last required view. A null result does not stop binding.
            LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.brandContainer);
            id = ResourceIds.IdConstants.cardBrandSelection;
            CardBrandSelectionLayout cardBrandSelection = ViewBindings.findChildViewById(rootView, id);
            if (cardBrandSelection != null) {
                // Another optional lookup; a null result is stored as is.
                LinearLayout secondaryContainer = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.secondaryContainer);
                id = ResourceIds.IdConstants.cardLogo;
                ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
                if (cardLogo != null) {
                    id = ResourceIds.IdConstants.holderContainer;
                    // The holder container is required, unlike the brand, secondary and tertiary
                    // containers around it.
                    LinearLayout holderContainer = ViewBindings.findChildViewById(rootView, id);
                    if (holderContainer != null) {
                        id = ResourceIds.IdConstants.holderNameInput;
                        InputLayout holderNameInput = ViewBindings.findChildViewById(rootView, id);
                        if (holderNameInput != null) {
                            id = ResourceIds.IdConstants.detailInput;
                            InputLayout detailInput = ViewBindings.findChildViewById(rootView, id);
                            if (detailInput != null) {
                                // Optional, like the other two containers; its result does not
                                // affect the error path.
                                LinearLayout tertiaryContainer = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.tertiaryContainer);
                                id = ResourceIds.IdConstants.expiryDateInput;
                                DateInputLayout expiryDateInput = ViewBindings.findChildViewById(rootView, id);
                                if (expiryDateInput != null) {
                                    id = ResourceIds.IdConstants.header;
                                    View headerRoot = ViewBindings.findChildViewById(rootView, id);
                                    if (headerRoot != null) {
                                        // The nested header is bound immediately, so a missing
                                        // header child raises HeaderBinding2's exception before
                                        // the security code and later views are checked. For
                                        // example, with the header's second button and the overlay
                                        // container both absent, the error names the header's
                                        // second button.
                                        HeaderBinding2 headerBinding = HeaderBinding2.bind(headerRoot);
                                        id = ResourceIds.IdConstants.securityCodeInput;
                                        InputLayout securityCodeInput = ViewBindings.findChildViewById(rootView, id);
                                        if (securityCodeInput != null) {
                                            id = ResourceIds.IdConstants.summary;
                                            View summaryRoot = ViewBindings.findChildViewById(rootView, id);
                                            if (summaryRoot != null) {
                                                // FramedImageBinding.bind runs on the summary
                                                // subtree at this point and may throw for its own
                                                // children.
                                                FramedImageBinding summaryBinding = FramedImageBinding.bind(summaryRoot);
                                                id = ResourceIds.IdConstants.cardNumberInput;
                                                CardNumberInputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
                                                if (cardNumberInput != null) {
                                                    id = ResourceIds.IdConstants.overlayLayout;
                                                    // The overlay layout and the overlay container are
                                                    // separate required lookups, checked far apart in
                                                    // the chain.
                                                    RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (overlayLayout != null) {
                                                        id = ResourceIds.IdConstants.progressContainer;
                                                        FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (progressContainer != null) {
                                                            id = ResourceIds.IdConstants.content;
                                                            View contentRoot = ViewBindings.findChildViewById(rootView, id);
                                                            if (contentRoot != null) {
                                                                // The subtree with id content is bound as a
                                                                // SpinnerBinding before the pay button container is
                                                                // searched.
                                                                SpinnerBinding contentBinding = SpinnerBinding.bind(contentRoot);
                                                                id = ResourceIds.IdConstants.payButtonContainer;
                                                                View buttonRoot = ViewBindings.findChildViewById(rootView, id);
                                                                if (buttonRoot != null) {
                                                                    // PayButtonBinding.bind casts this view to
                                                                    // FrameLayout, so the payButtonContainer view must
                                                                    // be one.
                                                                    PayButtonBinding buttonBinding = PayButtonBinding.bind(buttonRoot);
                                                                    id = ResourceIds.IdConstants.loadingLayout;
                                                                    View sectionRoot = ViewBindings.findChildViewById(rootView, id);
                                                                    if (sectionRoot != null) {
                                                                        LoadingBinding sectionBinding = LoadingBinding.bind(sectionRoot);
                                                                        id = ResourceIds.IdConstants.scrollView;
                                                                        // The scroll view is checked late in the chain even
                                                                        // though it is a top-level field. A missing scroll
                                                                        // view is reported only if all earlier lookups
                                                                        // succeeded.
                                                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (scrollView != null) {
                                                                            id = ResourceIds.IdConstants.amountInput;
                                                                            InputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
                                                                            // The amount input is required and is checked just
                                                                            // before the checkbox subtree.
                                                                            if (amountInput != null) {
                                                                                id = ResourceIds.IdConstants.checkboxLayout;
                                                                                View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                if (toolbarRoot != null) {
                                                                                    // Last nested binding; after it, only the overlay
                                                                                    // container remains to check.
                                                                                    CheckboxBinding toolbarBinding = CheckboxBinding.bind(toolbarRoot);
                                                                                    id = ResourceIds.IdConstants.overlayContainer;
                                                                                    FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (overlayContainer != null) {
                                                                                        // Every required view has been found at this point.
                                                                                        // The root cast requires a RelativeLayout root, and
                                                                                        // the three optional containers pass through
                                                                                        // possibly null.
                                                                                        return new PaymentFormBinding(
                                                                                                (RelativeLayout) rootView, scrollView, overlayLayout, overlayContainer,
                                                                                                holderContainer, brandContainer, secondaryContainer, tertiaryContainer,
                                                                                                progressContainer, headerBinding, toolbarBinding, summaryBinding,
                                                                                                contentBinding, buttonBinding, sectionBinding, amountInput,
                                                                                                cardBrandSelection, cardLogo, detailInput, holderNameInput,
                                                                                                cardNumberInput, expiryDateInput, securityCodeInput, billingAddressLayout
                                                                                        );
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first, and id names that view. For example, if
        // billing address and card brand selection exist but the card logo does not, id was just
        // set to cardLogo and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
