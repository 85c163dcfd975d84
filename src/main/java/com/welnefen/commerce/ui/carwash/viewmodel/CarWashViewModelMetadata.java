package com.welnefen.commerce.ui.carwash.viewmodel;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class CarWashViewModelMetadata {
    // Keeps the view model type referenced for the lazy class key
    @m_2
    static SearchCarWashViewModel cachedViewModel;

    /**
     * This is a plain text class name, so renaming classes does not update it.
     */
    public static String viewModelClassName = "com.welnefen.commerce.ui.carwash.viewmodel.c0";

}
