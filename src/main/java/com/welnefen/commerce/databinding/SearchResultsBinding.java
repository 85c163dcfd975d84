/*
 * Exposes the views of the search results layout as final fields. These include the search input,
 * a loading bar, results and suggestions lists, empty-state views, and footer and overlay views.
 * The binding is obtained either by attaching to an existing view with ViewDataBinding.bind or by
 * inflating with inflateInternal. Both use AppResources.LayoutIds.searchResults. Overloads that
 * omit the component use DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the
 * twelve views and passes them to the constructor, which stores them for the life of the binding.
 */
package com.welnefen.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.AppResources;

public abstract class SearchResultsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final ImageButton filterButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final View separator;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final ProgressBar loadingBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final RecyclerView suggestionsList;

  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final View overlayView;

  @androidx.annotation.NonNull
  public final RecyclerView resultsList;

  /**
   * Arguments arrive in a different order from the field declarations and are matched by name.
   * Several share a type: resultsList and suggestionsList are RecyclerView, contentLayout and
   * footerLayout are ConstraintLayout, countText and emptyText are TextView, and overlayView and
   * separator are View. Swapping two of these in a call would compile and bind each field to the
   * other's view.
   */
  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ProgressBar loadingBar, LinearLayout emptyLayout,
      ConstraintLayout contentLayout, View overlayView, RecyclerView resultsList, View separator,
      ConstraintLayout footerLayout, ImageButton filterButton, RecyclerView suggestionsList,
      TextView countText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.loadingBar = loadingBar;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.resultsList = resultsList;
    this.separator = separator;
    this.footerLayout = footerLayout;
    this.filterButton = filterButton;
    this.suggestionsList = suggestionsList;
    this.countText = countText;
    this.emptyText = emptyText;
  }

  public static SearchResultsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast to this class throws ClassCastException when the library returns a binding of
    // another type for the view.
    return (SearchResultsBinding)bind(component, view, AppResources.LayoutIds.searchResults);
  }

  @androidx.annotation.NonNull
  public static SearchResultsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in an inflation with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchResultsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only provides
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchResultsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding for it; the cast
    // assumes that binding is this class.
    return (SearchResultsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.searchResults, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchResultsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and attachToRoot false return a detached view tree.
    return (SearchResultsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.searchResults, null, false, component);
  }
}
