/*
 * Wraps a bare ConstraintLayout root and looks up no child views; bind only checks the root for
 * null and casts it.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class RootLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	private RootLayoutBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * attachToRoot stays false so the returned root is the layout itself, and addView attaches it
	 * only on request.
	 */
	@NonNull
	public static RootLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.rootLayoutLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static RootLayoutBinding bind(@NonNull View rootView) {
		// No child IDs are checked, so the only failures are a null root, reported with the
		// message "rootView", or a non-ConstraintLayout root failing the cast.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new RootLayoutBinding((ConstraintLayout) rootView);
	}
}
