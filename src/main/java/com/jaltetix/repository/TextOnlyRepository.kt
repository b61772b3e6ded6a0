/*
 * Fetches one magazine page's text-only content from the API and delivers it through LiveData as a
 * Result, so any exception becomes a failure value.
 */
package com.jaltetix.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi
import com.jaltetix.models.jcsip.textonly.TextOnlyResponse
import javax.inject.Inject

class TextOnlyRepository @Inject constructor(
    val api: JCSIPApi
) {

    fun getTextOnly(magazineId: String, pageNumber: Int): LiveData<Result<TextOnlyResponse>> =
        liveData {
            // The liveData block starts running once the returned LiveData gains an active
            // observer.
            try {
                emit(Result.success(api.getTextOnly(magazineId, pageNumber)))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
}
