/*
 * Declares an annotation whose only member, topLevelClass, holds a class reference.
 */
package app.annotations;

public @interface TopLevelClassRef {
    Class<?> topLevelClass();
}
