package com.raltetia.roktsdk.ui

/** A shown layout that the SDK can close (ApplicationStateRepository.closeOverlays). */
interface LayoutCloseHandler {
    fun closeLayout()
}
