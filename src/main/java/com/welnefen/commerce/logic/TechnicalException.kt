/*
 * An exception whose detail message is the given technical message.
 */
package com.welnefen.commerce.logic

class TechnicalException(technicalMessage: String) : Exception(technicalMessage)
