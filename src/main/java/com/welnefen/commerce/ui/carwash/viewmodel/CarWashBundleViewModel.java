package com.welnefen.commerce.ui.carwash.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ki.l_2;
import ki.m_2;

public final class CarWashBundleViewModel extends ViewModel {

    @l_2
    private final MutableLiveData<Boolean> mutableFlag = new MutableLiveData<>();
    /**
     * This is a read-only view of mutableFlag; writes go only through setFlagAndBundle.
     */
    @l_2
    private final LiveData<Boolean> flagLiveData = mutableFlag;

    @l_2
    private final MutableLiveData<Bundle> mutableBundle = new MutableLiveData<>();
    /**
     * This is a read-only view of mutableBundle, the same instance under a narrower type.
     */
    @l_2
    private final LiveData<Bundle> bundleLiveData = mutableBundle;

    @l_2
    public final LiveData<Bundle> getBundle() {
        return this.bundleLiveData;
    }

    @l_2
    public final LiveData<Boolean> getFlag() {
        return this.flagLiveData;
    }

    /**
     * The bundle may be null.
     */
    public final void setFlagAndBundle(boolean flag, @m_2 Bundle bundle) {
        mutableFlag.s(flag);
        mutableBundle.s(bundle);
    }

}
