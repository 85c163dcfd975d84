package remote

/**
 * Holds the credentials of the user now signed in, or null for a guest.
 */
interface UserCredentialStore {
    val credentials: Credentials?
}
