/*
 * Groups several SizedImageSpec entries into one ImageSpec value.
 */
package com.welnefen.commerce.ui.common

class SizedImageSpecList(val sizes: List<SizedImageSpec>) : ImageSpec()
