/*
 * Marks the HomeViewModel_HiltModules.BindsModule module for Hilt to install into
 * ViewModelComponent; it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.viewmodel.HomeViewModel_HiltModules.BindsModule")
public class HomeViewModelBindsModule {
}
