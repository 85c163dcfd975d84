/*
 * Declares a memberless marker type for guest-user sections.
 */
package com.welnefen.commerce.ui.rewards

interface GuestUserSection
