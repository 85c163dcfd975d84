package app.di.entrypoints;

/**
 * Singleton-scoped module referenced by string; update it on rename.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.RadarLocatorModule")
public class RadarLocatorModule {
}
