/*
 * Section that holds a single message string and is always built as not full width.
 */
package app.search.item

class MessageItem(val message: String) : SectionSpec(fullWidth = false)
