/*
 * Wraps a possibly null PlpMenuModel as a SectionSpec constructed with false.
 */
package app.model4

import app.search.item.SectionSpec

data class PlpProductSection(val plpModel: PlpMenuModel?) : SectionSpec(false)
