/*
 * Marks the CartActivity_GeneratedInjector entry point for Hilt to install into ActivityComponent;
 * it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.cart.CartActivity_GeneratedInjector")
public class CartActivityInjector {
}
