/*
 * A checked exception that has only the implicit no-argument constructor, so it carries no
 * message.
 */
package dev.renravex.mobile_scanner;

public final class CameraStartException extends Exception {}
