/*
 * Wraps a single profile menu item that identifies a message.
 */
package app.model3

import app.profile.ProfileMenu.ProfileMenuItem

data class ProfileMessageModel(val messageId: ProfileMenuItem)
