/*
 * Marks the context entry point named in the annotation for Hilt to install into
 * SingletonComponent.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.welnefen.commerce.core.SelnezoContextEntryPoint")
public class SelnezoContextEntryPoint {
}
