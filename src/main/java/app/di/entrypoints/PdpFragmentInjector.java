/*
 * Marks the PdpFragment_GeneratedInjector entry point for Hilt to install into FragmentComponent;
 * it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.pdp.fragment.PdpFragment_GeneratedInjector")
public class PdpFragmentInjector {
}
