/*
 * Marks the RewardsPreferencesViewModel_HiltModules.KeyModule module for Hilt to install into
 * ActivityRetainedComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel_HiltModules.KeyModule")
public class RewardsPreferencesViewModelKeyModule {
}
