package app.di.entrypoints;

/**
 * Activity injector is referenced by string; renames need this updated.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.occasion.LocationActivity_GeneratedInjector")
public class LocationActivityInjector {
}
