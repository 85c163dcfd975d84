/*
 * Ties each UI component type to two classes, a fragment class and a component class. fromType
 * finds the descriptor for a type by scanning the constants, and the getters expose the three
 * stored values. Each constant here uses a different type, so a lookup matches at most one
 * descriptor.
 */
package com.zentero.mobile.connect.checkout.uicomponent.meta;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.dialog.fragment.ProcessingDialogFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.SepaDebitFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.card.CardDialogFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.card.CardFormFragment;
import com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection.PaymentMethodSelectionDialogFragment;
import com.zentero.mobile.connect.checkout.uicomponent.card.CardPaymentFragment;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenFragment;
import com.zentero.mobile.connect.checkout.uicomponent.ComponentListener;
import com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection.PaymentMethodSelectionFragment;
import com.zentero.mobile.connect.checkout.uicomponent.processing.ProcessingComponent;
import com.zentero.mobile.connect.checkout.uicomponent.sepa.SepaFragment;
import com.zentero.mobile.connect.checkout.uicomponent.UiComponent;

/**
 * Stores a set of related classes associated to a {@link UiComponentType}.
 */
public enum UiComponentDescriptor {

  PROCESSING(
      UiComponentType.PROCESSING,
      ProcessingDialogFragment.class,
      ProcessingComponent.class
  ),
  PAYMENT_METHOD_SELECTION(
      UiComponentType.PAYMENT_METHOD_SELECTION,
      PaymentMethodSelectionDialogFragment.class,
      PaymentMethodSelectionFragment.class
  ),
  CARD(
      UiComponentType.CARD,
      CardDialogFragment.class,
      CardPaymentFragment.class
  ),
  /**
   * The token type reuses CardFormFragment as its fragment class, while CARD has its own dialog
   * fragment.
   */
  CARD_TOKEN(
      UiComponentType.CARD_TOKEN,
      CardFormFragment.class,
      CardTokenFragment.class
  ),
  DIRECTDEBIT_SEPA(
      UiComponentType.DIRECTDEBIT_SEPA,
      SepaDebitFragment.class,
      SepaFragment.class
  );

  @NonNull
  private final UiComponentType type;

  /**
   * The wildcard bound makes the compiler reject any class that is not a ComponentListener;
   * componentClass is bound the same way to UiComponent.
   */
  @NonNull
  private final Class<? extends ComponentListener<?>> fragmentClass;

  @NonNull
  private final Class<? extends UiComponent<?>> componentClass;

  UiComponentDescriptor(
      @NonNull UiComponentType type,
      @NonNull Class<? extends ComponentListener<?>> fragmentClass,
      @NonNull Class<? extends UiComponent<?>> componentClass
  ) {
    // Fields are final and set once, so a descriptor's type and classes never change.
    this.type = type;
    this.fragmentClass = fragmentClass;
    this.componentClass = componentClass;
  }

  @Nullable
  public static UiComponentDescriptor fromType(@NonNull UiComponentType type) {
    // Compares types by reference and returns the first descriptor whose type matches.
    for (UiComponentDescriptor descriptor : values()) {
      if (type == descriptor.type) {
        return descriptor;
      }
    }

    // Null when no constant uses the given type, so callers must handle a missing descriptor.
    return null;
  }

  @NonNull
  public UiComponentType getType() {
    return type;
  }

  @NonNull
  public Class<? extends ComponentListener<?>> getFragmentClass() {
    return fragmentClass;
  }

  @NonNull
  public Class<? extends UiComponent<?>> getComponentClass() {
    return componentClass;
  }
}
