/*
 * Detects card brands for the card number being typed and publishes them through one LiveData set.
 * requestBrands looks a BIN up through BinInfoProvider and caches each answer per BIN, while
 * setBrandsForInput matches the whole number locally through BrandsValidation. The nested factory
 * lets ViewModelProvider build the model with its context, settings and validation dependencies.
 */
package com.zentero.mobile.connect.checkout.uicomponent.card;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.payment.BrandsValidation;
import com.zentero.mobile.connect.provider.BinInfoProvider;
import com.zentero.mobile.connect.provider.model.BinInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class BrandDetectionViewModel extends ViewModel {

    @NonNull
    private final CheckoutSettings settings;

    @NonNull
    private final BrandsValidation brandsValidation;

    @NonNull
    private final BinInfoProvider binInfoProvider;

    /**
     * Updated with postValue, so results may come from any thread and reach observers on the main
     * thread; the published set can be empty.
     */
    @NonNull
    private final MutableLiveData<Set<String>> brands = new MutableLiveData<>();

    /**
     * Keyed by BIN: an empty set marks a lookup still in flight, a filled set a resolved one, and
     * a failed lookup removes its key so it can be retried.
     */
    @NonNull
    private final HashMap<String, Set<String>> brandsByBin = new HashMap<>();

    public BrandDetectionViewModel(@NonNull Context applicationContext,
                                   @NonNull CheckoutSettings settings,
                                   @NonNull BrandsValidation brandsValidation) {

        this.settings = settings;
        this.brandsValidation = brandsValidation;
        this.binInfoProvider = new BinInfoProvider(applicationContext, settings.getProviderMode());
    }

    @NonNull
    public MutableLiveData<Set<String>> getBrands() {
        return brands;
    }

    public void requestBrands(@NonNull String bin) {
        // Values for this BIN was already retrieved, use them
        if (brandsByBin.containsKey(bin)) {
            // While a lookup is pending the cached set is the empty placeholder, so a repeat call
            // starts no new query and only posts an empty set unless the current value is already
            // empty.
            final Set<String> brandsForBin = brandsByBin.get(bin);

            // Avoid updating the value of the LiveData if new value is same as old one
            if (brandsForBin != null && !brandsForBin.equals(brands.getValue())) {
                brands.postValue(brandsByBin.get(bin));
            }

            return;
        }

        // Avoid duplicate queries for the same BIN
        // Add empty collection as value because the real value is not known yet
        brandsByBin.put(bin, Collections.emptySet());

        // The callback keeps the BIN it was issued for, so a late answer is cached under the right
        // key even after the user has typed further.
        this.binInfoProvider.requestBinInfo(settings.getCheckoutId(), bin,
                (binInfo, paymentError) -> onBinInfoResult(bin, binInfo, paymentError));
    }

    public void setBrandsForInput(@NonNull String pan) {
        // This path never touches the cache; the full number is matched again on every call.
        final Set<String> brandsForInput = brandsValidation.getBrandsForCardNumber(pan);

        // Avoid updating the value of the LiveData if new value is same as old one
        if (!brandsForInput.equals(brands.getValue())) {
            brands.postValue(brandsForInput);
        }
    }

    private void onBinInfoResult(String bin, BinInfo binInfo, PaymentError paymentError) {
        applyBinInfo(bin, binInfo);
    }

    private void applyBinInfo(@NonNull String bin, @Nullable BinInfo binInfo) {
        final Set<String> brandsForBin;

        // A null BinInfo drops the placeholder so a later requestBrands for this BIN queries
        // again, and an empty set is posted so the current selection is cleared.
        if (binInfo == null) {
            brandsForBin = Collections.emptySet();
            brandsByBin.remove(bin);
        } else {
            // Only brands resolved from BIN info are cached
            brandsForBin = new LinkedHashSet<>(
                    Arrays.asList(brandsValidation.getValidBrands(binInfo.getBrands())));

            // Only brands accepted by BrandsValidation are kept, in the order it returns them; the
            // LinkedHashSet keeps that order, which matters because CardPaymentFragment picks the
            // first brand of the set when its current one is missing.
            brandsByBin.put(bin, brandsForBin);
        }

        // Unlike the other paths, this posts even when the new set equals the current value.
        brands.postValue(brandsForBin);
    }

    public static class ViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        private final Context context;

        @NonNull
        private final CheckoutSettings settings;

        @NonNull
        private final BrandsValidation brandsValidation;

        public ViewModelFactory(@NonNull Context context,
                                @NonNull CheckoutSettings settings,
                                @NonNull BrandsValidation brandsValidation) {
            this.context = context;
            this.settings = settings;
            this.brandsValidation = brandsValidation;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The same type is built whatever class is requested, so this factory is only for
            // obtaining BrandDetectionViewModel.
            return (T) new BrandDetectionViewModel(context, settings, brandsValidation);
        }
    }
}
