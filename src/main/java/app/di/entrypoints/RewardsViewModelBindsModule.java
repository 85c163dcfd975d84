/*
 * Marks the RewardsViewModel_HiltModules.BindsModule module for Hilt to install into
 * ViewModelComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel_HiltModules.BindsModule")
public class RewardsViewModelBindsModule {
}
