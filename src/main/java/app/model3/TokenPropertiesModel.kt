/*
 * Records whether a token is valid, with its hostname, action and creation time.
 */
package app.model3

data class TokenPropertiesModel(val valid: Boolean,val hostname:String,val action:String,val createTime:String)
