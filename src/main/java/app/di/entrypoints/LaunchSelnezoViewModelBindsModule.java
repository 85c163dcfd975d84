/*
 * Marks the launch view model's HiltModules.BindsModule for Hilt to install into
 * ViewModelComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.darky.presentation.viewmodel.LaunchSelnezoViewModel_HiltModules.BindsModule")
public class LaunchSelnezoViewModelBindsModule {
}
