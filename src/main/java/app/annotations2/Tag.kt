/*
 * Repeatable marker for classes and properties, kept in source only and absent at runtime.
 */
package app.annotations2

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Tag
