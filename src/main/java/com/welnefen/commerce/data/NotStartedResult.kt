/*
 * Marks a StatefulResult whose work has not begun; it carries no data.
 */
package com.welnefen.commerce.data

class NotStartedResult<T> constructor(): StatefulResult<T>()
