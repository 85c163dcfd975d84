/*
 * Requests the subscription terms from the CarWashRepository3 singleton once, at construction, and
 * hands the resulting LoadResult stream to observers.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3;

import commerce.ui.model.NamePair;

import org.jetbrains.annotations.NotNull;

public final class CarWashSubscriptionTermsViewModel extends ViewModel {
    @NotNull
    private final LiveData<LoadResult<NamePair>> termsLiveData;

    public CarWashSubscriptionTermsViewModel() {
        CarWashRepository3 repository = CarWashRepository3.Companion.getInstance();
        // Both arguments are fixed literals, so every instance asks the repository for the same
        // terms content.
        this.termsLiveData = repository.getSubscriptionTerms("carWashSubscriptionTermsPage", "FULL");
    }

    public final @NotNull LiveData<LoadResult<NamePair>> getTerms() {
        return this.termsLiveData;
    }

}
