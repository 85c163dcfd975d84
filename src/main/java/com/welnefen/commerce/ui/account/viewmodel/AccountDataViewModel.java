/*
 * Exposes two read-only LiveData streams of load results, taken from the shared singleton
 * instances of the preferences and personal-info repositories. Observers therefore see whatever
 * those repositories publish, and every instance of this view model shares the same streams.
 */
package com.welnefen.commerce.ui.account.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.profile.PreferencesRepository;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import app.model3.AccountPreferencesModel;
import app.model3.PersonalInfoModel;
import androidx.annotation.NonNull;

public final class AccountDataViewModel extends ViewModel {

    @NonNull
    private final LiveData<LoadResult<AccountPreferencesModel>> profileData = PreferencesRepository.Companion.getInstance().getResult();
    @NonNull
    private final LiveData<LoadResult<PersonalInfoModel>> accountData = PersonalInfoRepository.Companion.getInstance().getResult();

    @NonNull
    public final LiveData<LoadResult<PersonalInfoModel>> getAccountData() {
        return accountData;
    }

    @NonNull
    public final LiveData<LoadResult<AccountPreferencesModel>> getProfileData() {
        return profileData;
    }

}
