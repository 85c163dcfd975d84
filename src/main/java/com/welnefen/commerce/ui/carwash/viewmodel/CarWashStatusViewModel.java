/*
 * Exposes the car wash ItemList stream from the CarWashRepository singleton, fetched once when the
 * view model is created and returned unchanged on each call.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.ui.carwash.repository.CarWashRepository;

import commerce.ui.model.ItemList;

import org.jetbrains.annotations.NotNull;

public final class CarWashStatusViewModel extends ViewModel {

    @NotNull
    private final LiveData<ItemList> statusLiveData = CarWashRepository.Companion.getInstance().getWallet();

    @NotNull
    public final LiveData<ItemList> getStatus() {
        return statusLiveData;
    }
}
