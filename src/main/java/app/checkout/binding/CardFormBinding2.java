/*
 * Binds the card form layout the same way as the other bindings in this package: inflate produces
 * the root and passes it to bind, which finds each child by id and builds the binding through a
 * private constructor. Unlike the account form, this layout has optional views. Two barriers and
 * two rows are looked up with no check and may be null, so callers must test them before use.
 * Every other view is required, and the first one missing in lookup order ends bind with a
 * NullPointerException naming its resource. Five included sub-layouts are wrapped in their own
 * binding classes before construction.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressLayout;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;

public final class CardFormBinding2 implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Filled from firstInput and firstInputLayout. Email, expiry and holder use the second, third
   * and fourth ids, while number and zip have ids of their own.
   */
  @NonNull public final TextInputEditText cvvInput;

  @NonNull public final TextInputLayout cvvLayout;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputLayout emailLayout;

  /**
   * The card brand selector and the billing address are found directly by id as custom layout
   * types, not wrapped in a child binding.
   */
  @NonNull public final CardBrandSelectionLayout cardBrands;

  @NonNull public final TextInputEditText expiryInput;

  @NonNull public final TextInputLayout expiryLayout;

  @NonNull public final TextInputEditText numberInput;

  @NonNull public final TextInputLayout numberLayout;

  @NonNull public final TextInputEditText zipInput;

  @NonNull public final TextInputLayout zipLayout;

  @NonNull public final TextInputEditText holderInput;

  @NonNull public final TextInputLayout holderLayout;

  @NonNull public final BillingAddressLayout billingAddress;

  /**
   * Null when the layout has no view with the cardFormBarrier id. bottomBarrier, extraRow and
   * footerRow behave the same way for their own ids.
   */
  @Nullable public final Barrier barrier;

  @NonNull public final CheckboxBinding buttons;

  @Nullable public final Barrier bottomBarrier;

  @NonNull public final SpinnerBinding contact;

  /**
   * Wraps the view with id cardNumber. In the same way, address wraps the payButton view and
   * buttons wraps the buttons view.
   */
  @NonNull public final FramedImageBinding cardNumber;

  @NonNull public final PayButtonBinding address;

  @NonNull public final HeaderBinding2 header;

  @Nullable public final LinearLayoutCompat extraRow;

  @Nullable public final LinearLayoutCompat footerRow;

  private CardFormBinding2(@NonNull ConstraintLayout root, @NonNull TextInputEditText cvvInput,
      @NonNull TextInputLayout cvvLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull CardBrandSelectionLayout cardBrands,
      @NonNull TextInputEditText expiryInput, @NonNull TextInputLayout expiryLayout,
      @NonNull TextInputEditText numberInput, @NonNull TextInputLayout numberLayout,
      @NonNull TextInputEditText zipInput, @NonNull TextInputLayout zipLayout,
      @NonNull TextInputEditText holderInput, @NonNull TextInputLayout holderLayout,
      @NonNull BillingAddressLayout billingAddress, @Nullable Barrier barrier,
      @NonNull CheckboxBinding buttons, @Nullable Barrier bottomBarrier,
      @NonNull SpinnerBinding contact, @NonNull FramedImageBinding cardNumber,
      @NonNull PayButtonBinding address, @NonNull HeaderBinding2 header,
      @Nullable LinearLayoutCompat extraRow, @Nullable LinearLayoutCompat footerRow) {
    this.root = root;
    this.cvvInput = cvvInput;
    this.cvvLayout = cvvLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.cardBrands = cardBrands;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.zipInput = zipInput;
    this.zipLayout = zipLayout;
    this.holderInput = holderInput;
    this.holderLayout = holderLayout;
    this.billingAddress = billingAddress;
    this.barrier = barrier;
    this.buttons = buttons;
    this.bottomBarrier = bottomBarrier;
    this.contact = contact;
    this.cardNumber = cardNumber;
    this.address = address;
    this.header = header;
    this.extraRow = extraRow;
    this.footerRow = footerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; the view is attached by hand below so that bind
    // receives the layout root itself.
    View root = inflater.inflate(ResourceIds.LayoutConstants.cardForm, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormBinding2 bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      // The barrier is optional, so no null check follows. id is overwritten on the next line
      // before any break could report it.
      id = ResourceIds.IdConstants.cardFormBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      id = ResourceIds.IdConstants.billingAddress;
      BillingAddressLayout billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.cardNumber;
      View cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      // Each included view is wrapped right after it is found, before the later lookups. A failure
      // inside FramedImageBinding.bind therefore stops bind before any later view is checked.
      FramedImageBinding framedImageBinding = FramedImageBinding.bind(cardNumber);

      id = ResourceIds.IdConstants.cardBrands;
      CardBrandSelectionLayout cardBrands = ViewBindings.findChildViewById(rootView, id);
      if (cardBrands == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.firstInput;
      TextInputEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.firstInputLayout;
      TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.secondInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.secondInputLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.thirdInput;
      TextInputEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.thirdInputLayout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.fourthInput;
      TextInputEditText holderInput = ViewBindings.findChildViewById(rootView, id);
      if (holderInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.fourthInputLayout;
      TextInputLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      // Optional lookups pass their id directly instead of assigning id. This keeps id equal to
      // the last required id tried, which is the one the error message reports.
      LinearLayoutCompat extraRow = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.extraRow);

      id = ResourceIds.IdConstants.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderBinding2 headerBinding2 = HeaderBinding2.bind(header);

      LinearLayoutCompat footerRow = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.footerRow);

      id = ResourceIds.IdConstants.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      SpinnerBinding spinnerBinding = SpinnerBinding.bind(contact);

      id = ResourceIds.IdConstants.payButton;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      PayButtonBinding payButtonBinding = PayButtonBinding.bind(address);

      id = ResourceIds.IdConstants.zipInput;
      TextInputEditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.zipInputLayout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // The bottom barrier may be absent without error, like the barrier looked up first.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, ResourceIds.IdConstants.bottomBarrier);

      id = ResourceIds.IdConstants.numberInput;
      TextInputEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.numberInputLayout;
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      CheckboxBinding checkboxBinding = CheckboxBinding.bind(buttons);

      // The root must be a ConstraintLayout for this cast. Optional views are passed in as found,
      // possibly null; every other argument has passed its null check above.
      return new CardFormBinding2((ConstraintLayout) rootView, cvvInput, cvvLayout, emailInput,
          emailLayout, cardBrands, expiryInput, expiryLayout, numberInput, numberLayout, zipInput,
          zipLayout, holderInput, holderLayout, billingAddress, barrier, checkboxBinding,
          bottomBarrier, spinnerBinding, framedImageBinding, payButtonBinding, headerBinding2,
          extraRow, footerRow);
    }
    // id still names the required view whose lookup returned null. For example, it is
    // zipInputLayout when the zip input exists but its layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
