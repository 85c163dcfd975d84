/*
 * Marks the BaseNavFragment_GeneratedInjector entry point for Hilt to install into
 * FragmentComponent.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.base.BaseNavFragment_GeneratedInjector")
public class BaseNavFragmentInjector {
}
