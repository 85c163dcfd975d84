/*
 * Describes a leave-or-stay prompt: its request code, its texts, and whether leaving finishes the
 * activity, which is true by default. It also defines action and request constants.
 */
package com.welnefen.commerce.navigation

data class LeavePagePrompt(
    val requestCode: Int,
    val title: String?,
    val message: String,
    val leaveButtonText: String,
    val stayButtonText: String,
    val finishActivityOnLeave: Boolean = true
) {
    companion object {
        const val ACTION_LEAVE = 1
        const val ACTION_STAY = 2
        const val REQUEST_LEAVE = 101
        const val REQUEST_STAY = 102
        const val REQUEST_DISMISS = 103
    }
}
