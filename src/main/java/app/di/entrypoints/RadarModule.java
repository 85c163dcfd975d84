package app.di.entrypoints;

/**
 * Singleton-scoped module named by string; renames are not caught.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.RadarModule")
public class RadarModule {
}
