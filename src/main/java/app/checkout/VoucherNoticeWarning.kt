package app.checkout

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.getResources2

class VoucherNoticeWarning(val voucherId: String) : CartWarning {
  /**
   * Resolved once at construction, with voucherId filled into the resource string.
   */
  override val message: String =
    getResources2().getString(AppResources.string.voucher_notice_warning_message, voucherId)
}
