/*
 * View contract for the tokenized card form, adding access to the CVV input to the shared
 * component-view methods.
 */
package com.zentero.mobile.connect.checkout.uicomponent.card.token;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zentero.mobile.connect.checkout.uicomponent.ComponentView;

public interface CardTokenView extends ComponentView<CardTokenData> {

  @NonNull
  EditText getCvvEditText();
}
