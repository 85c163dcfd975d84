package app.di.entrypoints;

/**
 * Singleton-scoped module named by string; renaming it requires this update.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.SelnezoModule")
public class SelnezoModule {
}
