package com.welnefen.commerce.data

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.welnefen.commerce.util.AssetJsonLoader
import java.lang.reflect.Type

// LiveData that loads the specified JSON file a short delay after it becomes active;
// a load still pending when it becomes inactive is cancelled.
class FileLoadLiveData<T>(
    private val fileName: String,
    private val type: Type
) : LiveData<LoadResult<T>>() {
    init {
        // Observers see EmptyState until the first delayed load finishes.
        value = EmptyState()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onActive() {
        // Every activation posts a fresh load, so becoming active again rereads the file; the
        // value is set on the main looper.
        handler.postDelayed({
            // Any Throwable becomes an ErrorResult instead of escaping the main thread.
            val loadResult: LoadResult<T> = try {
                SuccessState(AssetJsonLoader.instance.loadJsonAsset<T>(fileName, type))
            } catch (ex: Throwable) {
                ErrorResult(LoadError(cause = ex))
            }

            value = loadResult
        }, LOAD_DELAY)
    }

    override fun onInactive() {
        // Cancels any pending load from the handler
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val LOAD_DELAY = 500L
    }
}
