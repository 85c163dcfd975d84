/*
 * Two-state choice between hiding and showing something.
 */
package com.raltetia.roktux.utils;

public enum Visibility {
    Hide,
    Show
}
