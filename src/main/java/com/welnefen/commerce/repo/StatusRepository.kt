package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import app.model3.MyPersonalInfoMessageModel

/**
 * Carries the personal-info page to show next (main page, phone, ...) from the screen that
 * finishes an edit to the personal-info screen that observes it.
 */
object StatusRepository {
    val updates = MutableLiveData<MyPersonalInfoMessageModel>()
}
