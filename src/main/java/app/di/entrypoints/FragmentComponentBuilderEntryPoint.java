package app.di.entrypoints;

/**
 * Builder entry point for fragment components, registered on ActivityComponent by string.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderEntryPoint {
}
