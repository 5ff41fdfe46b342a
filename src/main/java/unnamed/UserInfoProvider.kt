/*
 * A one-method contract: implementers return the user information as one string.
 */
package unnamed

interface UserInfoProvider {
    fun getUserInfo(): String
}
