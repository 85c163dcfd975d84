/*
 * Dagger qualifier, kept at runtime, that marks the event listener map binding apart from other
 * maps.
 */
package com.raltetia.roktsdk.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class RoktEventListenerMap
