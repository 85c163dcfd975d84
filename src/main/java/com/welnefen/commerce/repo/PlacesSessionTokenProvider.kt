package com.welnefen.commerce.repo

import com.google.android.libraries.places.api.model.AutocompleteSessionToken

/**
 * Provides and manages the AutocompleteSessionToken for Google Places API calls.
 *
 * This class ensures that a single session token is used
 * to associate a group of Autocomplete predictions with a subsequent Place Details call.
 * It generates a new token for each new autocomplete session and automatically discards
 * the token after an accompanying Details call is made.
 */
class PlacesSessionTokenProvider {

    /**
     * Holds the AutocompleteSessionToken for the current session.
     * It is shared between calls to getTokenForAutocomplete() and getTokenForDetails()
     */
    private var lastToken: AutocompleteSessionToken? = null

    /**
     * Flag to track if getTokenForDetails() has been called since the last token was created.
     * This is crucial for knowing when a session has concluded.
     */
    private var isDetailsCalled = false

    /**
     * Generates a new token and stores it.
     *
     * @return The new AutocompleteSessionToken.
     */
    private fun generateAndStoreNewToken(): AutocompleteSessionToken {
        val newToken = AutocompleteSessionToken.newInstance()
        // Storing the token lets later autocomplete calls and the details call share it. A details
        // call made before any autocomplete also stores one, but the next autocomplete call drops
        // it because the flag is already set.
        lastToken = newToken
        return newToken
    }

    /**
     * Gets the session token to be used for an autocomplete query.
     *
     * If a session was just concluded by a details call, this method will invalidate
     * the old token and generate a new one to start a fresh session.
     * Otherwise, it will return the current token for the ongoing session.
     *
     * @return The AutocompleteSessionToken to use for the autocomplete call.
     */
    fun getTokenForAutocomplete(): AutocompleteSessionToken {
        // If a session was just completed, reset the state and create a new token.
        if (isDetailsCalled) {
            // Clearing lastToken makes the return below create a fresh token; clearing the flag
            // lets following autocomplete calls reuse that token until the next details call ends
            // the session.
            isDetailsCalled = false
            lastToken = null
        }

        // If a token exists for the current session, reuse it. Otherwise, create a new one.
        return lastToken ?: generateAndStoreNewToken()
    }

    /**
     * Gets the session token to be used for a details query and marks the session as complete.
     *
     * This method ensures the token is used for the current session and signals that
     * an old token should be discarded on the next autocomplete call.
     *
     * @return The AutocompleteSessionToken to use for the details call.
     */
    fun getTokenForDetails(): AutocompleteSessionToken {
        // Mark this session as ending. The next call to getTokenForAutocomplete will invalidate this token.
        isDetailsCalled = true
        // Return the token for the session that is now concluding by this details call.
        return lastToken ?: generateAndStoreNewToken()
    }
}
