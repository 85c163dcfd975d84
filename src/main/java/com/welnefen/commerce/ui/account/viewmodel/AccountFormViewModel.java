/*
 * Backs an account edit form: it shares the personal-info repository's mutable result LiveData,
 * relays a save outcome through a single-event holder, and checks phone and ZIP input by length
 * alone.
 */
package com.welnefen.commerce.ui.account.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import app.account.SingleLiveEvent;
import app.model3.PersonalInfoModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountFormViewModel extends ViewModel {
    @NonNull
    private final SingleLiveEvent<Boolean> saveResult = new SingleLiveEvent<>();
    @NonNull
    private final MutableLiveData<LoadResult<PersonalInfoModel>> profile = PersonalInfoRepository.Companion.getInstance().getResultLiveData();

    @NonNull
    public final MutableLiveData<LoadResult<PersonalInfoModel>> getProfile() {
        return profile;
    }

    @NonNull
    public final SingleLiveEvent<Boolean> getSaveResult() {
        return saveResult;
    }

    public final void postSaveResult(@Nullable Boolean result) {
        saveResult.setValue(result);
    }

    public final boolean isValidPhone(@Nullable String phone) {
        // True only for exactly 10 characters: "5551234567" passes, but so does "555-123-45",
        // since characters are not checked; null gives false.
        return phone != null && phone.length() == 10;
    }

    public final boolean isValidZip(@Nullable String zip) {
        // Exactly 5 characters: "12345" passes, "12345-6789" (10) fails, and null gives false.
        return zip != null && (zip.length() == 5);
    }
}
