package app.di.entrypoints;

/**
 * Fragment component entry point given as a plain string.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.checkout.fragment.CheckoutRedeemPointsFragment_GeneratedInjector")
public class CheckoutRedeemPointsFragmentInjector {
}
