/*
 * Binds the account form layout by inflating it, or by taking an already inflated root, then
 * looking up each required child by id and passing them to a private constructor that stores them
 * in final fields. Both inflate methods end in bind, so both routes go through the same checks.
 * Four text inputs with their layouts, a barrier and four included sub-layouts are required; each
 * included view is wrapped in its own binding type. If any required view is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partial binding.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AccountFormBinding implements ViewBinding {
  @NonNull private final ConstraintLayout root;

  /**
   * Filled from the view with id firstInput. The email, name and phone inputs come from
   * secondInput, thirdInput and fourthInput in that order, and each layout field comes from the
   * matching ...InputLayout id.
   */
  @NonNull public final TextInputEditText addressInput;

  @NonNull public final TextInputLayout addressLayout;

  @NonNull public final Barrier barrier;

  @NonNull public final SpinnerBinding contact;

  @NonNull public final TextInputEditText emailInput;

  @NonNull public final TextInputLayout emailLayout;

  /**
   * Wraps the included view with id payButton.
   */
  @NonNull public final PayButtonBinding footer;

  @NonNull public final TextInputEditText nameInput;

  @NonNull public final TextInputLayout nameLayout;

  @NonNull public final LoadingBinding security;

  @NonNull public final HeaderBinding2 header;

  @NonNull public final TextInputEditText phoneInput;

  @NonNull public final TextInputLayout phoneLayout;

  private AccountFormBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText addressInput,
      @NonNull TextInputLayout addressLayout, @NonNull Barrier barrier,
      @NonNull SpinnerBinding contact, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull PayButtonBinding footer,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
      @NonNull LoadingBinding security, @NonNull HeaderBinding2 header,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneLayout) {
    this.root = root;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.barrier = barrier;
    this.contact = contact;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.footer = footer;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.security = security;
    this.header = header;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only lends layout
    // params and the call returns the layout root itself, not the parent; bind needs that root,
    // and the view is added by hand below.
    View root = inflater.inflate(ResourceIds.LayoutConstants.accountForm, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block; its id is reported below.
    int id;
    // Each lookup stores its id before searching, and lookups run in a fixed order. When several
    // views are missing, the first in this order is reported: if both the address input and the
    // header are absent, firstInput is named.
    missingId: {
      id = ResourceIds.IdConstants.firstInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.firstInputLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.thirdInputLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.fourthInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.fourthInputLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped before the barrier is checked, so if HeaderBinding2.bind throws,
      // that error surfaces instead of a later missing-view one.
      HeaderBinding2 headerBinding2 = HeaderBinding2.bind(header);

      id = ResourceIds.IdConstants.accountFormBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.IdConstants.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }
      SpinnerBinding spinnerBinding = SpinnerBinding.bind(contact);

      id = ResourceIds.IdConstants.payButton;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      PayButtonBinding payButtonBinding = PayButtonBinding.bind(footer);

      id = ResourceIds.IdConstants.security;
      View security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }
      LoadingBinding loadingBinding = LoadingBinding.bind(security);

      // The root must be a ConstraintLayout for this cast. Arguments follow field order, not
      // lookup order.
      return new AccountFormBinding((ConstraintLayout) rootView, addressInput, addressLayout, barrier,
          spinnerBinding, emailInput, emailLayout, payButtonBinding, nameInput, nameLayout,
          loadingBinding, headerBinding2, phoneInput, phoneLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
