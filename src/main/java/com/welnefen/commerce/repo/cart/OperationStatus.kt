/*
 * Names StatefulResult<Unit> as the status type for cart operations that return no data.
 */
package com.welnefen.commerce.repo.cart

import com.welnefen.commerce.data.StatefulResult

typealias OperationStatus = StatefulResult<Unit>
