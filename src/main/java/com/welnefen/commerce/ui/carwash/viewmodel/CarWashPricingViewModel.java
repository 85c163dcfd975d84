package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.ui.carwash.repository.CarWashRepository;

import commerce.ui.model.ItemList;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel exposing car wash data from {@link CarWashRepository} as LiveData.
 */
public final class CarWashPricingViewModel extends ViewModel {
    /**
     * The repository is looked up once, when the view model is built; every getPricing() call
     * returns this same LiveData.
     */
    @NotNull
    private final LiveData<ItemList> pricingLiveData = CarWashRepository.Companion.getInstance().getWallet();

    /**
     * Returns the LiveData with the car wash data.
     *
     * @return LiveData object with the car wash data.
     */
    @NotNull
    public final LiveData<ItemList> getPricing() {
        return pricingLiveData;
    }
}
