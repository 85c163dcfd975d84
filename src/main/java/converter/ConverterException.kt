package converter

/**
 * Thrown by the converters when a value the result requires is missing or does not convert.
 */
class ConverterException(message: String) : Exception(message)
