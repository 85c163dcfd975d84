package app.di.entrypoints;

/**
 * Fragment injector is referenced by plain string only.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.rewards.fragment.RewardsHomeFragment_GeneratedInjector")
public class RewardsHomeFragmentInjector {
}
