/*
 * Holds checkout screen state in a ViewModel so it outlives configuration changes. The constructor
 * takes the loading flow and the repository itself from
 * PersonalInfoRepository.Companion.getInstance(), and these are exposed through getters. A
 * separate one-shot result stream is exposed read-only as LiveData, while resetResult() is the
 * only writer.
 */
package com.welnefen.commerce.ui.checkout.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.SingleLiveEvent;

import com.welnefen.commerce.data.OneShot;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class CheckoutViewModel2 extends ViewModel {

    @NotNull
    private final PersonalInfoRepository repository;

    @NotNull
    private final MutableLiveData<OneShot<Unit>> result = new MutableLiveData<OneShot<Unit>>();

    @NotNull
    private final SingleLiveEvent<Boolean> processingState;

    public CheckoutViewModel2() {
        // The processing state is read from the repository's loading flow once, at construction,
        // and is not refreshed afterwards.
        this.processingState = PersonalInfoRepository.Companion.getInstance() .getLoadingFlow();
        this.repository = PersonalInfoRepository.Companion.getInstance();

    }

    /**
     * setValue must be called on the main thread; each call emits a new OneShot instance, although
     * the payload is always Unit.
     */
    public final void resetResult() {
        result.setValue(new OneShot<Unit>(Unit.INSTANCE));
    }

    @NotNull
    public final PersonalInfoRepository getRepository() {
        return this.repository;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getProcessingState() {
        return this.processingState;
    }


    @NotNull
    public final LiveData<OneShot<Unit>> getResult() {
        return this.result;
    }
}
