package app.di.entrypoints;

/**
 * Fragment injector is named by plain string; the compiler does not verify it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.checkout.fragment.CheckoutGuestFormFragment_GeneratedInjector")
public class CheckoutGuestFormFragmentInjector {
}
