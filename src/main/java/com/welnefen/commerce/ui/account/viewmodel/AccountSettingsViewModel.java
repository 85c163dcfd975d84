/*
 * Holds state for an account settings screen: two mutable LiveData results shared from the
 * singleton personal-info and preferences repositories, plus two plain fields the screen sets and
 * reads back. The opt-in flag starts false and the account snapshot starts null until setAccount
 * is called. Neither plain field is observable, so changing them notifies no observer.
 */
package com.welnefen.commerce.ui.account.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.profile.PreferencesRepository;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import app.model3.AccountPreferencesModel;
import app.model3.PersonalInfoModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountSettingsViewModel extends ViewModel {

    @NonNull
    private final MutableLiveData<LoadResult<PersonalInfoModel>> accountResult = PersonalInfoRepository.Companion.getInstance().getResultLiveData();
    @NonNull
    private final MutableLiveData<LoadResult<AccountPreferencesModel>> profileData = PreferencesRepository.Companion.getInstance().getResultLiveData();

    @NonNull
    public final MutableLiveData<LoadResult<AccountPreferencesModel>> getProfileData() {
        return profileData;
    }

    @Nullable
    private Boolean optedIn = false;

    @Nullable
    public final Boolean getOptedIn() {
        return optedIn;
    }

    public final void setOptedIn(@Nullable Boolean isOptedIn) {
        optedIn = isOptedIn;
    }


    @Nullable
    private PersonalInfoModel account;

    @Nullable
    public final PersonalInfoModel getAccount() {
        return account;
    }

    @NonNull
    public final MutableLiveData<LoadResult<PersonalInfoModel>> getAccountResult() {
        return accountResult;
    }

    public final void setAccount(@Nullable PersonalInfoModel account) {
        this.account = account;
    }

}
