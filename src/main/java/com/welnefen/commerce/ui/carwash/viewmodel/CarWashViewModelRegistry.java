package com.welnefen.commerce.ui.carwash.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CarWashViewModelRegistry {
    // Keeps the view model type referenced for the lazy class key
    @KeepFieldType
    static SearchCarWashViewModel cachedViewModel;

    /**
     * This is a plain text class name, so renaming classes does not update it.
     */
    public static String viewModelClassName = "com.welnefen.commerce.ui.carwash.viewmodel.c0";

}
