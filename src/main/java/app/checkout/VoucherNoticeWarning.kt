/*
 * Builds the warning message once, at construction, by formatting a resource string with the
 * voucher id.
 */
package app.checkout

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources

class VoucherNoticeWarning(val voucherId: String) : CartWarning {
  override val message: String =
    appResources.getString(AppResources.string.voucher_notice_warning_message, voucherId)
}
