package app.account

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This class implements a LiveEvent pattern that will force the Call Event to only be published
 * once, rather than continually being republished on configuration changes or view onResume or
 * other reasons.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    public override fun setValue(value: T?) {
        // Set before dispatch so the wrapped observers find the flag raised.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun clear() {
        // Goes through setValue, so observers receive null as a fresh event.
        value = null
    }
}
