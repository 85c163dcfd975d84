/*
 * Adds an extension that reads the SDK environment and falls back to Stage when none is set.
 */
package com.raltetia.roktsdk

internal val Rokt.environment get() = roktImplementation.environment ?: Rokt.Environment.Stage
