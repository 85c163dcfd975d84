/*
 * Declares an empty interface, usable as a common marker type.
 */
package com.welnefen.commerce.json.dynamic

interface DynamicContentSectionJson
