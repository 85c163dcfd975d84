/*
 * Binds a small tree of an image and a progress bar under a ConstraintLayout root. Both inflate
 * paths build the tree from the image-progress layout and hand it to bind, which looks up the
 * image first and then the bar, constructing the binding only when both are found.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ImageProgressBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ProgressBar progressBar;

	private ImageProgressBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * The parent only supplies layout params, and attaching happens through addView on request,
	 * which needs a non-null parent.
	 */
	@NonNull
	public static ImageProgressBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.imageProgressLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static ImageProgressBinding bind(@NonNull View rootView) {
		// If the image is missing, the bar is never looked up and the exception names the image's
		// ID; if only the bar is missing, it names the bar's ID.
		int id;
		id = ResourceIds.IdConstants.imageProgressImage;
		ImageView imageViewView = ViewBindings.findChildViewById(rootView, id);

		if(imageViewView != null) {
			id = ResourceIds.IdConstants.imageProgressBar;
			ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);

			if(progressBarView != null) {
				// The root must be a ConstraintLayout for this cast to succeed.
				return new ImageProgressBinding((ConstraintLayout) rootView, imageViewView,
						progressBarView);
			}
		}

		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
