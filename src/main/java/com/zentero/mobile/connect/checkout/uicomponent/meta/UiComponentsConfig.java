/*
 * Holds which fragment class name to use for each UI component type; it is built through Builder
 * and carried across Android parcels. Each builder setter accepts only a Fragment subclass that
 * also implements the matching view interface. It stores that class's name under one fixed type,
 * replacing any earlier name for that type. build wraps the builder's map as read-only, and
 * writeToParcel and the Parcel constructor write and read the same count-then-pairs layout.
 */
package com.zentero.mobile.connect.checkout.uicomponent.meta;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.checkout.uicomponent.card.CardComponentView;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenView;
import com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection.PaymentMethodSelectionComponent;
import com.zentero.mobile.connect.checkout.uicomponent.processing.ProcessingView;
import com.zentero.mobile.connect.checkout.uicomponent.sepa.SepaFormView;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class UiComponentsConfig implements Parcelable {

  @NonNull private final Map<UiComponentType, String> components;

  private UiComponentsConfig(@NonNull Builder builder) {
    // The map is wrapped rather than copied, so the config shares the builder's map, and only the
    // wrapper blocks changes made through getComponents.
    components = Collections.unmodifiableMap(builder.components);
  }

  private UiComponentsConfig(@NonNull Parcel parcel) {
    // Layout must mirror writeToParcel: an int count, then for each entry a parcelable type
    // followed by its class name string. Example: two entries read as 2, type, name, type, name.
    int uiComponentsCount = parcel.readInt();
    // LinkedHashMap keeps entries in the order they were written.
    var uiComponentsMap = new LinkedHashMap<UiComponentType, String>(uiComponentsCount);

    for (int i = 0; i < uiComponentsCount; i++) {
      uiComponentsMap.put(
          parcel.readParcelable(UiComponentType.class.getClassLoader()),
          parcel.readString()
      );
    }

    components = Collections.unmodifiableMap(uiComponentsMap);
  }

  @NonNull
  public Map<UiComponentType, String> getComponents() {
    return components;
  }

  @Override
  public int describeContents() {
    // Zero because the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeInt(components.size());

    // Iterates in the map's insertion order, which the reading constructor rebuilds the same way.
    for (var type : components.keySet()) {
      dest.writeParcelable(type, 0);
      dest.writeString(components.get(type));
    }
  }

  @Override
  @NonNull
  public String toString() {
    return "UiComponentsConfig{uiComponentsMap=" + components + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    UiComponentsConfig that = (UiComponentsConfig) o;
    // Map equality ignores entry order, so two configs holding the same pairs set in a different
    // order are equal.
    return components.equals(that.components);
  }

  @Override
  public int hashCode() {
    return Objects.hash(components);
  }

  public static final Creator<UiComponentsConfig> CREATOR =
      new Creator<>() {
        @NonNull
        @Override
        public UiComponentsConfig createFromParcel(@NonNull Parcel source) {
          return new UiComponentsConfig(source);
        }

        @NonNull
        @Override
        public UiComponentsConfig[] newArray(int size) {
          return new UiComponentsConfig[size];
        }
      };

  public static class Builder {

    @NonNull private final HashMap<UiComponentType, String> components;

    public Builder() {
      // A LinkedHashMap, though the field is declared as HashMap, so parcels list entries in the
      // order the setters were called.
      components = new LinkedHashMap<>();
    }

    @NonNull
    public <T extends Fragment & CardTokenView> Builder setCardTokenFragment(
        @NonNull Class<T> cardTokenViewClass) {
      // Only the class name is kept, not the class itself; setting CARD_TOKEN twice keeps the
      // later name.
      components.put(UiComponentType.CARD_TOKEN, cardTokenViewClass.getName());

      return this;
    }

    @NonNull
    public <T extends Fragment & CardComponentView> Builder setCardFragment(
        @NonNull Class<T> cardViewClass) {
      components.put(UiComponentType.CARD, cardViewClass.getName());

      return this;
    }

    @NonNull
    public <T extends Fragment & SepaFormView> Builder setDirectDebitSepaFragment(
        @NonNull Class<T> sepaViewClass) {
      components.put(UiComponentType.DIRECTDEBIT_SEPA, sepaViewClass.getName());

      return this;
    }

    @NonNull
    public <T extends Fragment & PaymentMethodSelectionComponent> Builder setPaymentMethodSelectionFragment(
        @NonNull Class<T> paymentMethodSelectionViewClass
    ) {
      components.put(UiComponentType.PAYMENT_METHOD_SELECTION,
          paymentMethodSelectionViewClass.getName());

      return this;
    }

    @NonNull
    public <T extends Fragment & ProcessingView> Builder setProcessingFragment(
        @NonNull Class<T> processingViewClass
    ) {
      components.put(UiComponentType.PROCESSING, processingViewClass.getName());

      return this;
    }

    @NonNull
    public UiComponentsConfig build() {
      return new UiComponentsConfig(this);
    }
  }
}
