/*
 * An empty final class that declares no members and cannot be subclassed.
 */
package dev.renravex.mobile_scanner;

public final class ScannerConstants {}
