package com.welnefen.commerce.ui.carwash.fragment;

import app.annotations.TopLevelClassRef;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the field dependencies of a {@link SubscriptionCarWashTermsFragment}.
 **/
@TopLevelClassRef(topLevelClass = SubscriptionCarWashTermsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SubscriptionCarWashTermsFragmentInjector {
    /**
     * Injects {@link SubscriptionCarWashTermsFragment} with field dependencies
     **/
    void inject(SubscriptionCarWashTermsFragment carWashFragment);
}
