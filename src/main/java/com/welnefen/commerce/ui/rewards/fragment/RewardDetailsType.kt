/*
 * Pairs each reward kind with two string resource ids, a title and a literal, and looks up a kind
 * by its enum name.
 */
package com.welnefen.commerce.ui.rewards.fragment

import com.welnefen.commerce.AppResources

enum class RewardDetailsType(val title: Int, val literal: Int) {
  CASH(AppResources.string.cash_title, AppResources.string.cash_literal),
  FUEL(AppResources.string.fuel_title, AppResources.string.fuel_literal);

  companion object {
    const val COUNT = 15
    const val PAGE_NO = 1

    // Unknown or missing names fall back to CASH
    fun fromName(name: String?) = values().find { it.name == name } ?: CASH
  }
}
