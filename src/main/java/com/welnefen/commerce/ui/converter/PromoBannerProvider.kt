/*
 * Supplies the menu promo banner, or null when there is none.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.ui.menu.PromoBannerModel

interface PromoBannerProvider {
    fun getMenuPromoBanner(): PromoBannerModel?
}
