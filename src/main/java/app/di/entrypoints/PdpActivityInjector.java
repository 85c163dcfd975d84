/*
 * Marks the PdpActivity_GeneratedInjector entry point for Hilt to install into ActivityComponent;
 * no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.pdp.PdpActivity_GeneratedInjector")
public class PdpActivityInjector {
}
