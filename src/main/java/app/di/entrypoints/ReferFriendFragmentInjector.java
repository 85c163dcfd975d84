package app.di.entrypoints;

/**
 * Fragment injector is named by string; the compiler cannot check it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment_GeneratedInjector")
public class ReferFriendFragmentInjector {
}
