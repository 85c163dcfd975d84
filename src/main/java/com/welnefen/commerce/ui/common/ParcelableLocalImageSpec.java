/*
 * Joins ImageSpec2's drawable contract with Parcelable so specs can be written into Bundles.
 */
package com.welnefen.commerce.ui.common;

import android.os.Parcelable;

public abstract class ParcelableLocalImageSpec extends ImageSpec2 implements Parcelable {
}
