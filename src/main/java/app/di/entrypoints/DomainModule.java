package app.di.entrypoints;

/**
 * Singleton-scoped module given as a plain string name.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.DomainModule")
public class DomainModule {
}
