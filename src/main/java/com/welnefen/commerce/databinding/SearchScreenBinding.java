/*
 * Gives typed access to a search screen's views: the EditText query field and clear button, a chip
 * container, three RecyclerViews, a suggestions panel with a loading spinner, a separator and a
 * no-results text. Static factories bind an existing root or inflate search_screen. Factories
 * without a component parameter use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welnefen.commerce.R;

public abstract class SearchScreenBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chipsContainer;
    @NonNull
    public final ImageButton clearSearchButton;
    @NonNull
    public final TextView noResultsText;
    @NonNull
    public final ConstraintLayout panelSuggestions;
    @NonNull
    public final ConstraintLayout rootSearchScreen;
    /**
     * rvSearchSuggestions, searchItemsList and suggestionsList are three separate RecyclerViews;
     * keep them apart when wiring adapters.
     */
    @NonNull
    public final RecyclerView rvSearchSuggestions;
    @NonNull
    public final RecyclerView searchItemsList;
    @NonNull
    public final EditText searchText;
    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final ProgressBar suggestionsLoadingSpinner;

    /**
     * Eleven views arrive by position in this order: searchText, chipsContainer,
     * suggestionsLoadingSpinner, rvSearchSuggestions, searchItemsList, separator,
     * panelSuggestions, rootSearchScreen, clearSearchButton, suggestionsList, noResultsText. The
     * three RecyclerViews and the two ConstraintLayouts share types, so swapping them compiles
     * without complaint. The body assigns fields in alphabetical order, which does not matter
     * because each final field takes its own parameter.
     */
    protected SearchScreenBinding(Object bindingComponent, View root, int localFieldCount, EditText searchText, LinearLayout chipsContainer, ProgressBar suggestionsLoadingSpinner, RecyclerView rvSearchSuggestions, RecyclerView searchItemsList, View separator, ConstraintLayout panelSuggestions, ConstraintLayout rootSearchScreen, ImageButton clearSearchButton, RecyclerView suggestionsList, TextView noResultsText) {
        super(bindingComponent, root, localFieldCount);
        this.chipsContainer = chipsContainer;
        this.clearSearchButton = clearSearchButton;
        this.noResultsText = noResultsText;
        this.panelSuggestions = panelSuggestions;
        this.rootSearchScreen = rootSearchScreen;
        this.rvSearchSuggestions = rvSearchSuggestions;
        this.searchItemsList = searchItemsList;
        this.searchText = searchText;
        this.separator = separator;
        this.suggestionsList = suggestionsList;
        this.suggestionsLoadingSpinner = suggestionsLoadingSpinner;
    }

    /**
     * Expects a root inflated from search_screen. It delegates with the default component, which
     * is null unless set on DataBindingUtil.
     */
    public static SearchScreenBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchScreenBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The mapper resolves the search layout id. The cast throws ClassCastException if the
        // result is some other binding type.
        return (SearchScreenBinding) ViewDataBinding.bind(component, root, R.layout.search_screen);
    }

    @NonNull
    public static SearchScreenBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchScreenBinding inflateViewWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: a container passed with attachToRoot false supplies layout parameters for the
        // search root, but the caller still adds it.
        return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchScreenBinding inflateViewWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_screen, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchScreenBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout parameters come from no container at
        // inflation.
        return (SearchScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_screen, null, false, component);
    }
}
