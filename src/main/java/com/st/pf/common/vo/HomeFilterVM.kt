/*
 * Holds filter, search, following and follow-result state as MutableLiveData fields for observers.
 * queryPlatformFilter launches in viewModelScope, which cancels its coroutine when the ViewModel
 * is cleared.
 */
package com.st.pf.common.vo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui2.ApiViewModel
import kotlinx.coroutines.launch

class HomeFilterVM : ApiViewModel() {
    val platformFilterLiveData = MutableLiveData<PlatformFilterBean>()
    /**
     * Error results arrive as Long values on streams kept separate from the success data.
     */
    val platformFilterErrorLiveData = MutableLiveData<Long>()
    val gameFilterLiveData = MutableLiveData<GameFilterBean>()
    val gameFilterErrorLiveData = MutableLiveData<Long>()
    val gameFollowingLiveData = MutableLiveData<List<String>>()
    val gameSearchLiveData = MutableLiveData<List<String>>()
    val followGameRetLiveData = MutableLiveData<Int>()

    fun queryPlatformFilter(type: Int) {
        // Starts a coroutine that currently does no work
        viewModelScope.launch {
        }
    }

    fun queryGameFilter(type: Int) {
    }

    fun searchGame(name: String) {
    }

    fun queryFollowingGame() {
    }

    fun followGame(gameList: List<String>) {
    }
}
