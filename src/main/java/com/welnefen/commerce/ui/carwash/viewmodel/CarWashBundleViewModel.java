/*
 * Holds a Boolean flag and an optional Bundle that callers set together and observers read through
 * read-only LiveData views of the same two holders.
 */
package com.welnefen.commerce.ui.carwash.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CarWashBundleViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<Boolean> mutableFlag = new MutableLiveData<>();
    @NotNull
    private final LiveData<Boolean> flagLiveData = mutableFlag;

    @NotNull
    private final MutableLiveData<Bundle> mutableBundle = new MutableLiveData<>();
    @NotNull
    private final LiveData<Bundle> bundleLiveData = mutableBundle;

    @NotNull
    public final LiveData<Bundle> getBundle() {
        return this.bundleLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getFlag() {
        return this.flagLiveData;
    }

    public final void setFlagAndBundle(boolean flag, @Nullable Bundle bundle) {
        // setValue dispatches to active observers at once and must run on the main thread; the
        // flag goes out before the bundle, so a flag observer still sees the previous bundle.
        mutableFlag.setValue(flag);
        mutableBundle.setValue(bundle);
    }

}
