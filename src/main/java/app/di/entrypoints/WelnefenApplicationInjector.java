/*
 * Marks the application class's injector entry point for Hilt to install into SingletonComponent.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.welnefen.commerce.core.WelnefenApplication_GeneratedInjector")
public class WelnefenApplicationInjector {
}
