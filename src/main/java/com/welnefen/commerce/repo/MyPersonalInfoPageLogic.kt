package com.welnefen.commerce.repo

import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.ui.model.account.MyPersonalInfoMessageModel

object MyPersonalInfoPageLogic {
    /**
     * Process-wide and initially unset, so observers get nothing until a value is set.
     */
    val personalInfoMessageLd: MutableLiveData<MyPersonalInfoMessageModel> = MutableLiveData<MyPersonalInfoMessageModel>()
}
