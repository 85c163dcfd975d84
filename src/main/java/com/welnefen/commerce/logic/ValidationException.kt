/*
 * An exception whose message is the technicalMessage given when it is built.
 */
package com.welnefen.commerce.logic

class ValidationException(technicalMessage: String) : Exception(technicalMessage)
