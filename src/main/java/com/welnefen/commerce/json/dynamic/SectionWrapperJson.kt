package com.welnefen.commerce.json.dynamic

/**
 * Declares a marker interface with no members, so implementers inherit no behaviour.
 */
interface SectionWrapperJson
