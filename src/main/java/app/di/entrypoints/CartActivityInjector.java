package app.di.entrypoints;

/**
 * Activity injector is referenced by string; keep it in step with renames.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.cart.CartActivity_GeneratedInjector")
public class CartActivityInjector {
}
