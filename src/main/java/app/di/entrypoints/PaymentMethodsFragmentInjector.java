package app.di.entrypoints;

/**
 * Fragment component entry point, given by string; keep it matching the class.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.PaymentMethodsFragment_GeneratedInjector")
public class PaymentMethodsFragmentInjector {
}
