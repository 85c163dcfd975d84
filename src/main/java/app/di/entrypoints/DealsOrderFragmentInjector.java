package app.di.entrypoints;

/**
 * Fragment injector is given as a string; keep it matching the class.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragment_GeneratedInjector")
public class DealsOrderFragmentInjector {
}
