/*
 * Callback contract for product list items: the added, removed, changed and clicked events each
 * carry a non-null item, while onLoadFailed may get a null error.
 */
package com.welnefen.commerce.ui.order.plp.adapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProductListListener {

    void onProductAdded(@NotNull ProductListItem listItem);

    void onProductRemoved(@NotNull ProductListItem listItem);

    void onProductChanged(@NotNull ProductListItem listItem);

    void onProductClicked(@NotNull ProductListItem listItem);

    void onLoadFailed(@Nullable final String error);
}
