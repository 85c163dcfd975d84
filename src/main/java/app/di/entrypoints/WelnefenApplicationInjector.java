package app.di.entrypoints;

/**
 * Application injector on SingletonComponent, named by plain string.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.welnefen.commerce.core.WelnefenApplication_GeneratedInjector")
public class WelnefenApplicationInjector {
}
