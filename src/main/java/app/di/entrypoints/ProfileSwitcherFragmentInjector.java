package app.di.entrypoints;

/**
 * Fragment component entry point as a string; update it on rename.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.ProfileSwitcherFragment_GeneratedInjector")
public class ProfileSwitcherFragmentInjector {
}
