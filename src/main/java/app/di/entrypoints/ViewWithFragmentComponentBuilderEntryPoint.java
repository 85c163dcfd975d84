/*
 * Marks Hilt's ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint for installation
 * into FragmentComponent; the class itself has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint")
public class ViewWithFragmentComponentBuilderEntryPoint {
}
