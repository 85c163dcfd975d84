/*
 * Has only a private constructor, so it cannot be instantiated.
 */
package com.google.android.gms.identitycredentials;

public final class n_2 {
    private n_2() { }
}
