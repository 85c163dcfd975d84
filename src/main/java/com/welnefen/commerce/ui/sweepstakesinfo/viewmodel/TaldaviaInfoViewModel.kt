/*
 * Turns the shared taldavia info load state into the state the UI observes. A MediatorLiveData
 * watches the repository's LiveData and, on each change, re-reads the repository's current value
 * and publishes a mapped copy. Success and empty states pass through as new objects. A network
 * error keeps its error type. Any other error becomes a success holding an empty section list. A
 * null or unrecognized value becomes a generic error.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.NetworkLoadError
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.TaldaviaInfoRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.sweepstakesinfo.livedata.TaldaViaEntriesCountLiveData
import app.taldavia.SectionList

/**
 * Exposes resultState, which mirrors the repository's taldavia info after error filtering.
 */
class TaldaviaInfoViewModel : ViewModel() {

    private val repoState: LiveData<LoadResult<SectionList>> = TaldaviaInfoRepository.getInstance().taldaviaInfo
    val resultState = MediatorLiveData<LoadResult<SectionList>>()
    val accountRepository: PersonalInfoRepository = PersonalInfoRepository.instance
    val taldaviaLiveData: TaldaViaEntriesCountLiveData = TaldaviaInfoRepository.getInstance().liveData

    init {
        resultState.addSource(repoState, this::onSourceChanged)
    }

    private fun onSourceChanged(result: LoadResult<SectionList>) {
        updateResultState()
    }

    fun updateResultState() {
        // Reads the repository's value instead of the callback argument, so calling this directly
        // republishes the latest state with the same mapping.
        val result = repoState.value

        // Errors other than network errors are shown as an empty list
        val newResult: LoadResult<SectionList> = when (result) {
            is SuccessState -> SuccessState(result.data)
            is EmptyState -> EmptyState()
            is ErrorResult -> {
                // Example: a parse error here yields SuccessState with no sections, so only
                // NetworkLoadError reaches the UI as an error.
                when (result.error) {
                    is NetworkLoadError -> result.withType()
                    else -> SuccessState(SectionList(emptyList(), null, false))
                }
            }
            else -> ErrorResult(LoadError(detail = "Unknown error"))
        }

        resultState.value = newResult
    }
}
