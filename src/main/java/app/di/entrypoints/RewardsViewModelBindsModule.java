package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; pairs with the KeyModule below.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.rewards.viewmodel.RewardsViewModel_HiltModules.BindsModule")
public class RewardsViewModelBindsModule {
}
