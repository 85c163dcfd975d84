package com.zentero.mobile.connect.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.provider.SdkInfo;

import com.samsung.android.sdk.samsungpay.v2.SamsungPay;

import io.card.payment.CardIOActivity;

/**
 * Provides information about available payment libraries.
 */
public class LibrariesInfo {

    /**
     * These fields are public and not final, so any code may overwrite the probed values.
     */
    public static boolean googlePlayWalletAvailable;
    public static boolean googlePlayBaseAvailable;
    public static boolean cardIoAvailable;
    public static boolean iovationAvailable;
    public static boolean threedsIpworksAvailable;
    public static boolean afterpayPacificAvailable;
    public static boolean klarnaAvailable;
    public static boolean samsungPayAvailable;

    static {
        // Each library is probed once, when this class is first loaded. A library that becomes
        // available later is not picked up here.
        googlePlayWalletAvailable = PaymentLibrary.GOOGLE_PLAY_SERVICES_WALLET.isAvailable();
        googlePlayBaseAvailable = PaymentLibrary.GOOGLE_PLAY_SERVICES_BASE.isAvailable();
        cardIoAvailable = PaymentLibrary.CARD_IO.isAvailable();
        iovationAvailable = PaymentLibrary.IOVATION.isAvailable();
        threedsIpworksAvailable = PaymentLibrary.THREEDS_IPWORKS.isAvailable();
        klarnaAvailable = PaymentLibrary.KLARNA.isAvailable();
        samsungPayAvailable = PaymentLibrary.SAMSUNGPAY.isAvailable();
        afterpayPacificAvailable = PaymentLibrary.AFTERPAY_PACIFIC.isAvailable();
    }

    /**
     * Returns the version of the payment library.
     *
     * @param library The payment library.
     * @return The version of the payment library.
     */
    @Nullable
    private static String getLibraryVersion(@NonNull final PaymentLibrary library) {
        // Availability is checked before CardIOActivity or SamsungPay is referenced, so an absent
        // library is never touched and cannot fail to load.
        if (library.isAvailable()) {
            if (library == PaymentLibrary.CARD_IO) {
                return CardIOActivity.sdkVersion();
            } else if (library == PaymentLibrary.SAMSUNGPAY) {
                return SamsungPay.getVersionName();
            }
        }
        // Available libraries other than card.io and Samsung Pay report no version.
        return null;
    }

    /**
     * Creates a formatted string containing the specified {@link PaymentLibrary} description and
     * its version.
     *
     * @param library The payment library.
     * @param version The version of the payment library.
     * @return The formatted payment library description string.
     */
    @NonNull
    private static String describeLibrary(@NonNull final PaymentLibrary library,
                                          @Nullable final String version) {
        if (library.isAvailable()) {
            final StringBuilder description = new StringBuilder("  ");
            description.append(library.getLibraryName());
            // With a null version only the indented name is written, as "  <name>\n".
            description.append(version != null ? " version: " + version : "");
            description.append("\n");
            return description.toString();
        }
        // Unavailable libraries add nothing, so with none present only the header lines remain.
        return "";
    }

    /**
     * Formats information about SDK configuration.
     *
     * @return The formatted information about SDK configuration.
     */
    @NonNull
    public static String describeConfiguration() {
        final StringBuilder description = new StringBuilder();
        description.append("SDK version: ");
        description.append(SdkInfo.getSdkVersion());
        description.append("\n\nLibraries configuration:\n");
        // Libraries are listed in PaymentLibrary declaration order.
        for (PaymentLibrary library : PaymentLibrary.values()) {
            description.append(describeLibrary(library, getLibraryVersion(library)));
        }
        return description.toString();
    }
}
