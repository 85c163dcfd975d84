package com.salesforce.marketingcloud.cdp

import java.util.UUID

/** Whether the text is a UUID in its canonical form. */
internal fun isValidUUID(value: String): Boolean =
    runCatching { UUID.fromString(value).toString().equals(value, ignoreCase = true) }.getOrDefault(false)
