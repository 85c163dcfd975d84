/*
 * Wraps a LoadError in the open error property, with no message set.
 */
package com.welnefen.commerce.data

open class LoadErrorException(val error: LoadError) : Exception()
