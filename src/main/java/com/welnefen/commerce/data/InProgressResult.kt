/*
 * Marks a StatefulResult that is still loading; it is open so subclasses can add detail.
 */
package com.welnefen.commerce.data

open class InProgressResult<T> : StatefulResult<T>()
