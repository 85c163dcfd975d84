/*
 * Keeps prompt-related state in a ViewModel so it outlives configuration changes. Error codes and
 * the loading flag are wrapped in OneShot.
 */
package com.welnefen.commerce.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.OneShot

class PromptViewModel : ViewModel() {
    val messages = MutableLiveData<CharSequence>()
    val navigationPrompt = MutableLiveData<LeavePagePrompt>()
    val errorEvent = MutableLiveData<OneShot<Int>>()
    var inputText: String = ""
    var loadingState = OneShot(false)
}
