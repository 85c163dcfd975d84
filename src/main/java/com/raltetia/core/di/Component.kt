package com.raltetia.core.di

/**
 * A graph of modules. A type is looked up in this component's own modules first, then in its
 * parents, depth first (see ComponentResolverKt).
 */
open class Component(
    modules: List<Module>,
    parents: List<Component> = emptyList(),
) {
    @get:JvmName("getModules\$core_release")
    internal val modules: List<Module> = modules

    @get:JvmName("getParentComponents\$core_release")
    internal val parentComponents: List<Component> = parents

    /**
     * The instance bound to this type and name; throws when no module has a binding for it.
     */
    fun <T> get(type: Class<T>, name: String? = null): T =
        resolveProvider(type, name)?.get(this)
            ?: throw IllegalStateException("No binding for ${type.name}" + (name?.let { " named $it" } ?: ""))

    /**
     * The instance bound to this type and name, or null when no module has a binding for it.
     */
    inline fun <reified T> get(name: String? = null): T = get(T::class.java, name)

    fun <T> getOrNull(type: Class<T>, name: String? = null): T? = resolveProvider(type, name)?.get(this)

    @Suppress("UNCHECKED_CAST")
    private fun <T> resolveProvider(type: Class<T>, name: String?): Provider<T>? =
        ComponentResolverKt.resolve(listOf(this), type, name) as Provider<T>?
}
