/*
 * Serves a parsed JSON asset as live data. It starts out in progress, and each time it gains an
 * active observer it posts either the parsed value or a load error on the main thread after a
 * fixed delay.
 */
package com.welnefen.commerce.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.welnefen.commerce.util.FileUtils
import java.lang.reflect.Type

class JsonAssetLiveData<T> (private val fileName: String, private val type: Type) : LiveData<StatefulResult<T>>() {
    companion object {
        private const val MOCK_DELAY_MS = 500L
    }
    init {
        super.setValue(InProgressResult())
    }

    override fun onActive() {
        Handler(Looper.getMainLooper()).postDelayed({
            // Any throwable from reading or parsing is turned into an ErrorResult instead of
            // escaping the posted task.
            value = try {
                SuccessfulResult(FileUtils.loadAndParseJsonAsset<T>(fileName, type))
            } catch (error: Throwable) {
                ErrorResult<T>(LoadError(cause = error))
            }
        }, MOCK_DELAY_MS)
    }
}
