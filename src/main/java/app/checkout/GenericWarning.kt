/*
 * Supplies a single fixed cart warning whose message is read from app resources when the object is
 * initialized.
 */
package app.checkout

import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources

object GenericWarning : CartWarning {
  override val message: String =
    appResources.getString(AppResources.string.generic_warning_message)
}
