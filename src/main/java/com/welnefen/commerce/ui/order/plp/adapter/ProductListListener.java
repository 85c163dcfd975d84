package com.welnefen.commerce.ui.order.plp.adapter;

import ki.l_2;
import ki.m_2;

/**
 * Receives add, remove, change and click events, each for one list item.
 */
public interface ProductListListener {

    void onProductAdded(@l_2 ProductListItem listItem);

    void onProductRemoved(@l_2 ProductListItem listItem);

    void onProductChanged(@l_2 ProductListItem listItem);

    void onProductClicked(@l_2 ProductListItem listItem);

    void onLoadFailed(@m_2 final String error);
}
