package app.di.entrypoints;

/**
 * Listed fragment injector is a string; rename both together.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.occasion.occasionselection.fragment.OccasionSelectorFragment_GeneratedInjector")
public class OccasionSelectorFragmentInjector {
}
