package com.welnefen.commerce.ui.carwash.fragment;

import app.annotations.TopLevelClassRef;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the field dependencies of a {@link SearchCarWashFragment}.
 **/
@TopLevelClassRef(topLevelClass = SearchCarWashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchCarWashFragmentInjector {
    /**
     * Injects {@link SearchCarWashFragment} with field dependencies
     **/
    void inject(SearchCarWashFragment carWashFragment);
}
