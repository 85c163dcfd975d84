package com.welnefen.commerce.ui.carwash.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model3.PersonalInfoModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;

import carwashmodel.AccountEvent;

import ki.l_2;
import ki.m_2;

public final class AccountLoginViewModel extends ViewModel {
    @l_2
    private final LiveData<LoadResult<PersonalInfoModel>> sessionLiveData = PersonalInfoRepository.Companion.getInstance().getPersonalInfo();
    @m_2
    private final PersonalInfoModel currentUser;
    @l_2
    private final MutableLiveData<AccountEvent> eventsLiveData = new MutableLiveData<>();

    /**
     * Reads the session value once; later updates to the session LiveData never change
     * currentUser.
     */
    public AccountLoginViewModel() {
        LoadResult<PersonalInfoModel> g2 = sessionLiveData.getValue();
        // currentUser is null when the session has no value yet or getValueOrNull gives null.
        currentUser = (g2 == null ? null : g2.getValueOrNull());
    }

    public final @l_2 LiveData<LoadResult<PersonalInfoModel>> getSession() {
        return this.sessionLiveData;
    }


    public final @m_2 PersonalInfoModel getCurrentUser() {
        return this.currentUser;
    }

    /**
     * Events are exposed as mutable, so callers can post into them directly.
     */
    public final @l_2 MutableLiveData<AccountEvent> getEvents() {
        return (MutableLiveData<AccountEvent>) this.eventsLiveData;
    }
}
