package app.di.entrypoints;

/**
 * Fragment injector is referenced by string name only.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.checkout.fragment.CheckoutLoginFragment_GeneratedInjector")
public class CheckoutLoginFragmentInjector {
}
