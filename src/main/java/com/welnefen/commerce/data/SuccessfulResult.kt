package com.welnefen.commerce.data

/**
 * A finished load with its data.
 */
class SuccessfulResult<T>(val data: T) : StatefulResult<T>()
