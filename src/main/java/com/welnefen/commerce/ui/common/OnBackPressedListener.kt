package com.welnefen.commerce.ui.common

/**
 * Implemented by classes that need to run custom code when back is pressed.
 */
interface OnBackPressedListener {
	//Returns true if onBackPressed was handled
	fun onBackPressed(): Boolean
}
