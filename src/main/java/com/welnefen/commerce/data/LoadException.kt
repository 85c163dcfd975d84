package com.welnefen.commerce.data

// Exception that carries a LoadError.
open class LoadException(val error: LoadError) : Exception()
