/*
 * Marks the module named in the annotation for Hilt's SingletonComponent.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.SelnezoModule")
public class SelnezoModule {
}
