/*
 * Marks the RadarLocatorModule module for Hilt to install into SingletonComponent; no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "com.welnefen.commerce.di.RadarLocatorModule")
public class RadarLocatorModule {
}
