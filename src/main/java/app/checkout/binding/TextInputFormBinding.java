/*
 * Binds a form tree with name and email text inputs, each paired with its TextInputLayout, plus
 * four included sub-layouts that are wrapped in their own binding types. inflate and
 * inflateAndAttach inflate the text-input form layout and hand it to bind. bind finds the eight
 * views by ID in a fixed order and wraps each included view through its own bind as soon as it is
 * found. The binding is constructed only after the footer, the last lookup, succeeds.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ResourceIds;

public final class TextInputFormBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final HeaderBinding2 cardInfo;

	@NonNull
	public final PayButtonBinding billingInfo;

	@NonNull
	public final LoadingBinding contactInfo;

	@NonNull
	public final TextInputEditText nameInput;

	@NonNull
	public final TextInputLayout nameLayout;

	@NonNull
	public final CheckboxBinding footer;

	@NonNull
	public final TextInputEditText emailInput;

	@NonNull
	public final TextInputLayout emailLayout;

	/**
	 * footer comes last among the parameters but sixth among the field assignments. The only
	 * caller passes arguments positionally, so any reordering must be matched in bind.
	 */
	private TextInputFormBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding2 cardInfo,
			@NonNull PayButtonBinding billingInfo, @NonNull LoadingBinding contactInfo,
			@NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout,
			@NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
			@NonNull CheckboxBinding footer) {
		this.rootView = rootView;
		this.cardInfo = cardInfo;
		this.billingInfo = billingInfo;
		this.contactInfo = contactInfo;
		this.nameInput = nameInput;
		this.nameLayout = nameLayout;
		this.footer = footer;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * The parent supplies layout params, and attaching is a separate addView that runs only on
	 * request and needs a non-null parent.
	 */
	@NonNull
	public static TextInputFormBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.textInputFormLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static TextInputFormBinding bind(@NonNull View rootView) {
		// id records the lookup in progress. If the name layout is missing, id equals nameLayout
		// when control falls through to the throw, and the message names that resource.
		int id;
		id = ResourceIds.IdConstants.cardInfo;
		View viewCardInfo = ViewBindings.findChildViewById(rootView, id);

		if(viewCardInfo != null) {
			// Each included view is wrapped right after it is found, so the sub-layout bind calls
			// for cardInfo, billingInfo and contactInfo have already run even when a later input
			// view turns out to be missing.
			HeaderBinding2 cardInfoBinding = HeaderBinding2.bind(viewCardInfo);
			id = ResourceIds.IdConstants.billingInfo;
			View viewBillingInfo = ViewBindings.findChildViewById(rootView, id);

			if(viewBillingInfo != null) {
				PayButtonBinding billingInfoBinding = PayButtonBinding.bind(viewBillingInfo);
				id = ResourceIds.IdConstants.contactInfo;
				View viewContactInfo = ViewBindings.findChildViewById(rootView, id);

				if(viewContactInfo != null) {
					LoadingBinding contactInfoBinding = LoadingBinding.bind(viewContactInfo);
					id = ResourceIds.IdConstants.nameInput;
					TextInputEditText nameInputView = ViewBindings.findChildViewById(
							rootView, id);

					if(nameInputView != null) {
						id = ResourceIds.IdConstants.nameLayout;
						TextInputLayout nameLayoutView = ViewBindings.findChildViewById(
								rootView, id);

						if(nameLayoutView != null) {
							id = ResourceIds.IdConstants.emailInput;
							TextInputEditText emailInputView = ViewBindings.findChildViewById(
									rootView, id);

							if(emailInputView != null) {
								id = ResourceIds.IdConstants.emailLayout;
								TextInputLayout emailLayoutView = ViewBindings.findChildViewById(
										rootView, id);

								if(emailLayoutView != null) {
									id = ResourceIds.IdConstants.footer;
									View viewFooter = ViewBindings.findChildViewById(rootView, id);

									if(viewFooter != null) {
										CheckboxBinding footerBinding = CheckboxBinding.bind(viewFooter);
										// The root must be a ConstraintLayout for this cast to
										// succeed.
										return new TextInputFormBinding((ConstraintLayout) rootView, cardInfoBinding, billingInfoBinding,
												contactInfoBinding, nameInputView, nameLayoutView,
												emailInputView, emailLayoutView, footerBinding);
									}
								}
							}
						}
					}
				}
			}
		}

		// Only the first missing view is reported, so the lookup order above decides which ID
		// appears in the message.
		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
