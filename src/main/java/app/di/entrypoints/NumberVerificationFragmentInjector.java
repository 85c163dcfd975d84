package app.di.entrypoints;

/**
 * Fragment injector is referenced by string name only; renames won't be caught.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.NumberVerificationFragment_GeneratedInjector")
public class NumberVerificationFragmentInjector {
}
