/*
 * A final class whose only member is a private constructor, so no other class can instantiate it.
 */
package dev.renravex.mobile_scanner;

public final class ScannerUtils {

  private ScannerUtils() {}
}
