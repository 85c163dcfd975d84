/*
 * Marks Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint for installation into
 * ActivityComponent; the class itself has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentBuilderEntryPoint {
}
