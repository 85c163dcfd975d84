package app.di.entrypoints;

/**
 * Fragment injector is given by string name; update it on rename.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.carwash.fragment.SubscriptionCarWashFragment_GeneratedInjector")
public class SubscriptionCarWashFragmentInjector {
}
