/*
 * Callback contract for the add, remove, edit and select actions on a GarneVioProductItem, each
 * receiving a non-null item.
 */
package com.welnefen.commerce.ui.order.garnevio.adapter;

import androidx.annotation.NonNull;

public  interface GarneVioItemListener {
    void onAddItem(@NonNull GarneVioProductItem item);
    void onRemoveItem(@NonNull GarneVioProductItem item);
    void onEditItem(@NonNull GarneVioProductItem item);
    void onSelectItem(@NonNull GarneVioProductItem item);
}
