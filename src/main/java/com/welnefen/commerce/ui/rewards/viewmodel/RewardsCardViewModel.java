package com.welnefen.commerce.ui.rewards.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.rewards.RewardsRepository;

import app.model2.RewardsModel;

public final class RewardsCardViewModel extends ViewModel {
    @ki.l_2
    private final x0_2<LoadResult<RewardsModel>> result;

    /**
     * The result is taken from the repository singleton once, here, and never reassigned.
     */
    public RewardsCardViewModel() {
        this.result = RewardsRepository.Companion.getInstance().getResult();
    }

    @ki.l_2
    public final x0_2<LoadResult<RewardsModel>> getResult() {
        return this.result;
    }
}
