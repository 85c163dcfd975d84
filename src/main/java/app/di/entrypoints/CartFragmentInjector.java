/*
 * Marks the CartFragment_GeneratedInjector entry point for Hilt to install into FragmentComponent;
 * it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.cart.fragment.CartFragment_GeneratedInjector")
public class CartFragmentInjector {
}
