package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.rewards.RewardsPreferencesRepository;

import app.model2.RewardsPreferencesModel;

public final class RewardsHistoryViewModel extends ViewModel {
    @ki.l_2
    private final x0_2<LoadResult<RewardsPreferencesModel>> result;

    /**
     * The result comes from RewardsPreferencesRepository's singleton, fetched once here and never
     * reassigned.
     */
    public RewardsHistoryViewModel() {
        this.result = RewardsPreferencesRepository.Companion.getInstance().getResult();
    }

    @ki.l_2
    public final x0_2<LoadResult<RewardsPreferencesModel>> getResult() {
        return this.result;
    }
}
