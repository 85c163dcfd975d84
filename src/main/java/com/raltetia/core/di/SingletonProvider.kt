package com.raltetia.core.di

/**
 * A wrapper class for [Provider] objects. This turns the instance that the [Provider] creates
 * into a singleton, so that the object will not be recreated again once the object has been
 * created once.
 */
internal class SingletonProvider<T>(
    private val factory: Provider<T>,
) {

    /**
     * SharedLock.getLock() marks "not yet created", so a null result from the factory is cached too.
     */
    @Volatile
    private var cachedValue: Any? = SharedLock.getLock()

    @Suppress("UNCHECKED_CAST")
    fun getValue(component: Component): T {
        // Double-checked locking. After the first creation, reads take no lock, and @Volatile
        // makes the stored value visible to other threads.
        return if (cachedValue === SharedLock.getLock()) {
            synchronized(this) {
                if (cachedValue === SharedLock.getLock()) {
                    cachedValue = factory.get(component)
                }
            }
            cachedValue as T
        } else {
            cachedValue as T
        }
    }
}
