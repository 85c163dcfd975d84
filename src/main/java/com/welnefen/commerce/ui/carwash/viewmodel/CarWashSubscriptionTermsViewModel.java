package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3;

import commerce.ui.model.NamePair;

import ki.l_2;

public final class CarWashSubscriptionTermsViewModel extends ViewModel {
    @l_2
    private final LiveData<LoadResult<NamePair>> termsLiveData;

    public CarWashSubscriptionTermsViewModel() {
        CarWashRepository3 repository = CarWashRepository3.Companion.getInstance();
        // The page id and "FULL" are fixed literals; the repository is called once, at
        // construction, not on each getTerms().
        this.termsLiveData = repository.getSubscriptionTerms("carWashSubscriptionTermsPage", "FULL");
    }

    public final @l_2 LiveData<LoadResult<NamePair>> getTerms() {
        return this.termsLiveData;
    }

}
