/*
 * Marks the launch view model's HiltModules.KeyModule for Hilt to install into
 * ActivityRetainedComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.darky.presentation.viewmodel.LaunchSelnezoViewModel_HiltModules.KeyModule")
public class LaunchSelnezoViewModelKeyModule {
}
