/*
 * Names StatefulResult<Unit> as the status type for delivery address operations that return no
 * data.
 */
package com.welnefen.commerce.repo.address

import com.welnefen.commerce.data.StatefulResult

typealias DeliveryAddressOperationStatus = StatefulResult<Unit>
