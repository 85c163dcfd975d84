/*
 * Wraps an inflated action-card view tree and exposes its nine required child views as final
 * fields, so callers reach them without repeated lookups. inflate and inflateAndAttach build the
 * tree from the action-card layout and pass it to bind, and bind can also be called on a tree the
 * caller already has. bind finds each child by ID in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so a constructed binding never holds a null
 * field.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ActionCardBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatButton actionButton;

	@NonNull
	public final AppCompatImageView iconStart;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatImageView iconEnd;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatImageView iconThird;

	@NonNull
	public final AppCompatTextView bodyText;

	@NonNull
	public final AppCompatImageView iconFourth;

	/**
	 * Only bind calls this, after checking each argument is non-null. The parameters are ordered
	 * differently from the fields, so any added view must be matched by name, not by position.
	 */
	private ActionCardBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView iconStart, @NonNull AppCompatTextView titleText,
			@NonNull AppCompatImageView iconEnd, @NonNull AppCompatTextView subtitleText,
			@NonNull AppCompatButton actionButton, @NonNull AppCompatImageView iconThird,
			@NonNull AppCompatTextView bodyText, @NonNull AppCompatImageView iconFourth,
			@NonNull ConstraintLayout contentLayout) {
		this.rootView = rootView;
		this.iconStart = iconStart;
		this.titleText = titleText;
		this.iconEnd = iconEnd;
		this.subtitleText = subtitleText;
		this.actionButton = actionButton;
		this.iconThird = iconThird;
		this.bodyText = bodyText;
		this.iconFourth = iconFourth;
		this.contentLayout = contentLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionCardBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * Passing parent to inflate while keeping attachToRoot false lets the parent supply layout
	 * params for the root, and the returned view is the card itself rather than the parent.
	 * addView runs only when isAttachedToParent is true, and then parent must be non-null.
	 */
	@NonNull
	public static ActionCardBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.actionCardLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static ActionCardBinding bind(@NonNull View rootView) {
		// id always holds the ID of the latest lookup, so when a check fails it still names the
		// missing view. For example, if the title view is absent, id equals actionCardTitleText
		// when the method reaches the throw.
		int id;
		id = ResourceIds.IdConstants.actionCardIconStart;
		AppCompatImageView iconStartView = ViewBindings.findChildViewById(rootView, id);

		if(iconStartView != null) {
			id = ResourceIds.IdConstants.actionCardTitleText;
			AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);

			if(titleTextView != null) {
				id = ResourceIds.IdConstants.actionCardIconEnd;
				AppCompatImageView iconEndView = ViewBindings.findChildViewById(rootView, id);

				if(iconEndView != null) {
					id = ResourceIds.IdConstants.actionCardSubtitleText;
					AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);

					if(subtitleTextView != null) {
						id = ResourceIds.IdConstants.actionCardButton;
						AppCompatButton actionButtonView = ViewBindings.findChildViewById(rootView, id);

						if(actionButtonView != null) {
							id = ResourceIds.IdConstants.actionCardIconThird;
							AppCompatImageView iconThirdView = ViewBindings.findChildViewById(rootView, id);

							if(iconThirdView != null) {
								id = ResourceIds.IdConstants.actionCardBodyText;
								AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);

								if(bodyTextView != null) {
									id = ResourceIds.IdConstants.actionCardIconFourth;
									AppCompatImageView iconFourthView = ViewBindings.findChildViewById(
											rootView, id);

									if(iconFourthView != null) {
										id = ResourceIds.IdConstants.actionCardContentLayout;
										ConstraintLayout contentLayoutView = ViewBindings.findChildViewById(rootView, id);

										if(contentLayoutView != null) {
											// The cast requires the bound root to be a
											// ConstraintLayout; any other root type throws
											// ClassCastException here.
											return new ActionCardBinding((ConstraintLayout) rootView, iconStartView,
													titleTextView, iconEndView, subtitleTextView,
													actionButtonView, iconThirdView, bodyTextView,
													iconFourthView, contentLayoutView);
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when some lookup returned null; the resource name of the last ID tried
		// becomes part of the exception message.
		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
