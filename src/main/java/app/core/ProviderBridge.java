/*
 * An interface that declares no members of its own and only extends ProviderBase.
 */
package app.core;

public interface ProviderBridge extends ProviderBase {
}
