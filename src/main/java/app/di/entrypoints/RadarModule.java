/*
 * Marks the RadarModule module for Hilt to install into SingletonComponent.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.RadarModule")
public class RadarModule {
}
