/*
 * Marks the entry point named in the annotation for Hilt's SingletonComponent; no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.welnefen.commerce.core.SelnezoEntryPoint")
public class SelnezoEntryPoint {
}
