/*
 * Binds a details view tree that holds three RecyclerViews, five TextViews and two LinearLayouts
 * under a FrameLayout root. inflate and inflateAndAttach inflate the details layout and hand the
 * result to bind. bind checks the ten children one at a time in a fixed order, and the private
 * constructor runs only when all ten are present. A missing child ends the chain early and
 * produces a NullPointerException that names it.
 */
package app.checkout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class DetailsListBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextView summaryText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final RecyclerView itemList;

	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final RecyclerView secondList;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final RecyclerView thirdList;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final LinearLayout footerLayout;

	/**
	 * The parameter order differs from the field declaration order, and the only caller passes
	 * arguments positionally. Any reordering here must therefore be mirrored in bind, or views
	 * would land in the wrong fields.
	 */
	private DetailsListBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
			@NonNull RecyclerView itemList, @NonNull TextView subtitleText,
			@NonNull RecyclerView secondList, @NonNull LinearLayout headerLayout,
			@NonNull RecyclerView thirdList, @NonNull TextView summaryText,
			@NonNull TextView detailText, @NonNull TextView noteText,
			@NonNull LinearLayout footerLayout) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.itemList = itemList;
		this.subtitleText = subtitleText;
		this.secondList = secondList;
		this.headerLayout = headerLayout;
		this.thirdList = thirdList;
		this.summaryText = summaryText;
		this.detailText = detailText;
		this.noteText = noteText;
		this.footerLayout = footerLayout;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DetailsListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAndAttach(inflater, null, false);
	}

	/**
	 * The parent is given to inflate only for layout params, and attaching happens separately
	 * through addView when requested. Passing isAttachedToParent true with a null parent fails at
	 * addView.
	 */
	@NonNull
	public static DetailsListBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
		View root = inflater.inflate(ResourceIds.
				LayoutConstants.detailsListLayout, parent, false);

		if (isAttachedToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	@NonNull
	public static DetailsListBinding bind(@NonNull View rootView) {
		// id tracks the most recent lookup. If the item list is missing, id still equals
		// detailsItemList at the throw, the message names that resource, and the later eight views
		// are never searched.
		int id;
		id = ResourceIds.IdConstants.detailsTitleText;
		TextView titleTextView = ViewBindings.findChildViewById(rootView, id);

		if(titleTextView != null) {
			id = ResourceIds.IdConstants.detailsItemList;
			RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);

			if(itemListView != null) {
				id = ResourceIds.IdConstants.detailsSubtitleText;
				TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);

				if(subtitleTextView != null) {
					id = ResourceIds.IdConstants.detailsSecondList;
					RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);

					if(secondListView != null) {
						id = ResourceIds.IdConstants.detailsHeaderLayout;
						LinearLayout headerLayoutView = ViewBindings.findChildViewById(rootView, id);

						if(headerLayoutView != null) {
							id = ResourceIds.IdConstants.detailsThirdList;
							RecyclerView thirdListView = ViewBindings.findChildViewById(rootView, id);

							if(thirdListView != null) {
								id = ResourceIds.IdConstants.detailsSummaryText;
								TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);

								if(summaryTextView != null) {
									id = ResourceIds.IdConstants.detailsDetailText;
									TextView detailTextView = ViewBindings.findChildViewById(rootView, id);

									if(detailTextView != null) {
										id = ResourceIds.IdConstants.detailsNoteText;
										TextView noteTextView = ViewBindings.findChildViewById(rootView, id);

										if(noteTextView != null) {
											id = ResourceIds.IdConstants.detailsFooterLayout;
											LinearLayout footerLayoutView = ViewBindings.findChildViewById(
													rootView, id);

											if(footerLayoutView != null) {
												// Binding succeeds only if the root is a
												// FrameLayout; any other root type fails this cast.
												return new DetailsListBinding((FrameLayout) rootView,
														titleTextView, itemListView, subtitleTextView,
														secondListView, headerLayoutView, thirdListView,
														summaryTextView, detailTextView, noteTextView,
														footerLayoutView);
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

		// Reached from whichever null check failed first; the lookup order above decides which
		// single missing view gets reported.
		String missingResourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
	}
}
