/*
 * Marks the RewardsActivity_GeneratedInjector entry point for Hilt to install into
 * ActivityComponent; it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.rewards.RewardsActivity_GeneratedInjector")
public class RewardsActivityInjector {
}
