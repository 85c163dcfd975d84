package app.di.entrypoints;

/**
 * Fragment injector is referenced as a string; the compiler cannot verify it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.pdp.fragment.PdpFragment_GeneratedInjector")
public class PdpFragmentInjector {
}
