package com.welnefen.commerce.databinding;

import android.view.View;

/** Binds the fragment_otp_number_verification layout, whose only view is its root. */
public class FragmentOtpNumberVerificationBinding extends RootOnlyBinding {
    public FragmentOtpNumberVerificationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
    }
}
