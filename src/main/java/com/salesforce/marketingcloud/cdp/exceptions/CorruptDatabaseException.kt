/*
 * An IllegalStateException subtype that requires a non-null message.
 */
package com.salesforce.marketingcloud.cdp.exceptions

class CorruptDatabaseException(override val message: String) : IllegalStateException(message)
