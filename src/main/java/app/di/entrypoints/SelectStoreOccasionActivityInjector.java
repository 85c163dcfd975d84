package app.di.entrypoints;

/**
 * Activity injector is named by string; the compiler cannot check it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity_GeneratedInjector")
public class SelectStoreOccasionActivityInjector {
}
