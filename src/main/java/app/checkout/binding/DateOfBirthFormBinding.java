/*
 * Binds the date-of-birth form tree: a date-of-birth input, a scroll view and three included
 * sub-layouts, each of which is wrapped in its own binding type. bind looks these up by ID in a
 * fixed order and wraps each included view through that type's bind as soon as it is found. It
 * builds the binding only when every lookup has succeeded. inflate and inflateAndAttach inflate
 * the form layout and then delegate to bind.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.DateOfBirthInputLayout;

import app.res.ResourceIds;

public final class DateOfBirthFormBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final DateOfBirthInputLayout dobInput;

	@NonNull
	public final HeaderBinding2 cardInfo;

	@NonNull
	public final PayButtonBinding billingInfo;

	@NonNull
	public final LoadingBinding contactInfo;

	@NonNull
	public final ScrollView scrollView;

	private DateOfBirthFormBinding(@NonNull RelativeLayout rootView,
			@NonNull DateOfBirthInputLayout dobInput, @NonNull HeaderBinding2 cardInfo,
			@NonNull PayButtonBinding billingInfo, @NonNull LoadingBinding contactInfo,
			@NonNull ScrollView scrollView) {
		this.rootView = rootView;
		this.dobInput = dobInput;
		this.cardInfo = cardInfo;
		this.billingInfo = billingInfo;
		this.contactInfo = contactInfo;
		this.scrollView = scrollView;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DateOfBirthFormBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * The parent supplies layout params while attachToRoot stays false. addView runs only on
	 * request, and then it needs a non-null parent.
	 */
	@NonNull
	public static DateOfBirthFormBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.dateOfBirthFormLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static DateOfBirthFormBinding bind(@NonNull View rootView) {
		// When a lookup fails, id is left holding that view's ID, and the throw below turns it
		// into a resource name.
		int id;
		id = ResourceIds.IdConstants.dateOfBirthInput;
		DateOfBirthInputLayout dobInputView = ViewBindings.findChildViewById(rootView, id);

		if(dobInputView != null) {
			id = ResourceIds.IdConstants.cardInfo;
			View viewCardInfo = ViewBindings.findChildViewById(rootView, id);

			if(viewCardInfo != null) {
				// Sub-bindings are built as each included view is found, so if a later view is
				// missing the method throws only after these earlier bind calls have already run.
				HeaderBinding2 cardInfoBinding = HeaderBinding2.bind(viewCardInfo);
				id = ResourceIds.IdConstants.billingInfo;
				View viewBillingInfo = ViewBindings.findChildViewById(rootView, id);

				if(viewBillingInfo != null) {
					PayButtonBinding billingInfoBinding = PayButtonBinding.bind(viewBillingInfo);
					id = ResourceIds.IdConstants.contactInfo;
					View viewContactInfo = ViewBindings.findChildViewById(rootView, id);

					if(viewContactInfo != null) {
						LoadingBinding contactInfoBinding = LoadingBinding.bind(viewContactInfo);
						id = ResourceIds.IdConstants.dateOfBirthScroll;
						ScrollView scrollViewView = ViewBindings.findChildViewById(rootView, id);

						if(scrollViewView != null) {
							// The root must be a RelativeLayout for this cast to succeed.
							return new DateOfBirthFormBinding((RelativeLayout) rootView, dobInputView,
									cardInfoBinding, billingInfoBinding, contactInfoBinding,
									scrollViewView);
						}
					}
				}
			}
		}

		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
