/*
 * Supplies the constructors, supertypes, functions by name and property names of a class
 * descriptor through one interface, so alternative sources can be plugged in. EmptyMembersProvider
 * is the provided implementation, and it answers every query with an empty list.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.g0_2

interface MembersProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<g0_2>
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<a1_2>
    fun getPropertyNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Ignores its arguments, so callers see a class with no constructors, supertypes, functions or
     * property names, and they get an empty collection rather than null.
     */
    object EmptyMembersProvider : MembersProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> = emptyList()
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<g0_2> = emptyList()
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<a1_2> = emptyList()
        override fun getPropertyNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList()
    }
}
