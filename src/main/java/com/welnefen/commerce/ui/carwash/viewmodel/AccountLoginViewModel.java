/*
 * Holds the personal-info stream from the PersonalInfoRepository singleton, a user snapshot read
 * from it once, and a LiveData of AccountEvent that callers can both observe and post to. The
 * field initializer fetches the stream before the constructor body runs, which is what lets the
 * constructor read its current value.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model3.PersonalInfoModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import carwashmodel.AccountEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountLoginViewModel extends ViewModel {
    @NotNull
    private final LiveData<LoadResult<PersonalInfoModel>> sessionLiveData = PersonalInfoRepository.Companion.getInstance().getPersonalInfo();
    @Nullable
    private final PersonalInfoModel currentUser;
    @NotNull
    private final MutableLiveData<AccountEvent> eventsLiveData = new MutableLiveData<>();

    public AccountLoginViewModel() {
        LoadResult<PersonalInfoModel> g2 = sessionLiveData.getValue();
        // Null if no result has arrived yet or the result holds no value; being final, it never
        // follows later emissions of the session.
        currentUser = (g2 == null ? null : g2.getValueOrNull());
    }

    public final @NotNull LiveData<LoadResult<PersonalInfoModel>> getSession() {
        return this.sessionLiveData;
    }


    public final @Nullable PersonalInfoModel getCurrentUser() {
        return this.currentUser;
    }

    public final @NotNull MutableLiveData<AccountEvent> getEvents() {
        return (MutableLiveData<AccountEvent>) this.eventsLiveData;
    }
}
