package com.welnefen.commerce.ui.carwash.fragment;

import app.annotations.TopLevelClassRef;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the field dependencies of a {@link SubscriptionCarWashFragment}.
 **/
@TopLevelClassRef(topLevelClass = SubscriptionCarWashFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SubscriptionCarWashFragmentInjector {
    /**
     * Injects {@link SubscriptionCarWashFragment} with field dependencies
     **/
    void inject(SubscriptionCarWashFragment carWashFragment);
}
