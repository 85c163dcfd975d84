/*
 * Decides that two store detail models match when their identifiers are equal.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.ui.model.StoreDetailsModel

internal val StoreStatusIdentityComparator =
    { a: StoreDetailsModel, b: StoreDetailsModel -> a.identifier == b.identifier }
