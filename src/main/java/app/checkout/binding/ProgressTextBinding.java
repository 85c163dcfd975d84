/*
 * Binds a RelativeLayout tree holding a CheckoutTextView message and a progress bar. inflate and
 * inflateAndAttach inflate the progress-text layout and pass it to bind. bind requires both
 * children, looks up the message before the bar, and reports the first one that is missing.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

import app.res.ResourceIds;

public final class ProgressTextBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final CheckoutTextView messageText;

	@NonNull
	public final ProgressBar progressBar;

	private ProgressTextBinding(@NonNull RelativeLayout rootView,
			@NonNull CheckoutTextView messageText, @NonNull ProgressBar progressBar) {
		this.rootView = rootView;
		this.messageText = messageText;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params, and the separate addView attaches the view when
	 * asked; that path needs a non-null parent.
	 */
	@NonNull
	public static ProgressTextBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.progressTextLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static ProgressTextBinding bind(@NonNull View rootView) {
		// id holds whichever lookup ran last: progressMessageText if the message view is absent,
		// otherwise progressTextBar if only the bar is absent.
		int id;
		id = ResourceIds.IdConstants.progressMessageText;
		CheckoutTextView messageTextView = ViewBindings.findChildViewById(rootView, id);

		if(messageTextView != null) {
			id = ResourceIds.IdConstants.progressTextBar;
			ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);

			if(progressBarView != null) {
				// The root must be a RelativeLayout for this cast to succeed.
				return new ProgressTextBinding((RelativeLayout) rootView, messageTextView,
						progressBarView);
			}
		}

		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
