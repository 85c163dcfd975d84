/*
 * View model that exposes the rewards repository's result LiveData to its observers.
 */
package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.rewards.RewardsRepository;

import app.model2.RewardsModel;
import org.jetbrains.annotations.NotNull;

public final class RewardsCardViewModel extends ViewModel {
    @NotNull
    private final MutableLiveData<LoadResult<RewardsModel>> result;

    public RewardsCardViewModel() {
        // Fetched once at construction, so every getResult returns the same object the repository
        // gave back here. Values set on it reach this view model's observers without any copying.
        this.result = RewardsRepository.Companion.getRepository().getResultLiveData();
    }

    @NotNull
    public final MutableLiveData<LoadResult<RewardsModel>> getResult() {
        return this.result;
    }
}
