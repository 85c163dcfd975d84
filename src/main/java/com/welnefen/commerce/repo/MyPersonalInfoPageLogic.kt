/*
 * Shares one app-wide MutableLiveData of MyPersonalInfoMessageModel, which has no value until a
 * caller sets one.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import app.model3.MyPersonalInfoMessageModel

object MyPersonalInfoPageLogic {
    val personalInfoMessageLd: MutableLiveData<MyPersonalInfoMessageModel> = MutableLiveData<MyPersonalInfoMessageModel>()
}
