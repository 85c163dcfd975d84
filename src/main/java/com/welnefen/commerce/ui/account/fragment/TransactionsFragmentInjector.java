package com.welnefen.commerce.ui.account.fragment;

import app.annotations.TopLevelClassRef;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * Entry point that injects the field dependencies of a {@link TransactionsFragment}.
 **/
@TopLevelClassRef(topLevelClass = TransactionsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TransactionsFragmentInjector {
    /**
     * Injects {@link TransactionsFragment} with field dependencies
     **/
    void inject(TransactionsFragment transactionsFragment);
}
