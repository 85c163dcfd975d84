package com.raltetia.core.di

/**
 * A set of bindings, each keyed by its type and an optional name. A Component looks bindings up
 * through [get] while it resolves a type.
 */
abstract class Module {

    private val providers = HashMap<Pair<Class<*>, String?>, Provider<*>>()

    /**
     * Binds the key to a provider that runs on every lookup.
     */
    fun <T> provide(key: Class<T>, provider: Provider<out T>, name: String? = null) {
        providers[key to name] = provider
    }

    fun <T> provide(key: Class<T>, provider: Component.() -> T, name: String? = null) =
        provide(key, Provider<T> { component -> component.provider() }, name)

    /**
     * Binds the key to a factory that runs with the resolving component as its receiver. With
     * singleton true (the default) the factory runs once and this module keeps its value. A factory
     * may give null (a binding that is absent for this graph): get then fails and getOrNull gives null.
     */
    fun <T> provideModuleScoped(
        key: Class<T & Any>,
        name: String? = null,
        singleton: Boolean = true,
        factory: Component.() -> T,
    ) {
        val provider = Provider<T> { component -> component.factory() }
        if (singleton) {
            val scoped = SingletonProvider(provider)
            providers[key to name] = Provider<T> { component -> scoped.getValue(component) }
        } else {
            providers[key to name] = provider
        }
    }

    /**
     * The provider bound to this type and name, or null when this module has none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>, name: String?): Provider<T>? = providers[type to name] as Provider<T>?
}
