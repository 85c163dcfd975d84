/*
 * View model that exposes the rewards preferences repository's result LiveData to its observers.
 */
package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository;

import app.model2.RewardsPreferencesModel;
import org.jetbrains.annotations.NotNull;

public final class RewardsHistoryViewModel extends ViewModel {
    @NotNull
    private final MutableLiveData<LoadResult<RewardsPreferencesModel>> result;

    public RewardsHistoryViewModel() {
        // Fetched once at construction, so every getResult returns the same object the repository
        // gave back here. Values set on it reach this view model's observers without any copying.
        this.result = RewardsPreferencesRepository.Companion.getRepository().getResultLiveData();
    }

    @NotNull
    public final MutableLiveData<LoadResult<RewardsPreferencesModel>> getResult() {
        return this.result;
    }
}
