/*
 * Empty final class with no members, state or behaviour.
 */
package com.welnefen.commerce.ui.carwash.fragment;

public final class CarWashFragmentRegistry {

}
