/*
 * Marks the HomeViewModel_HiltModules.KeyModule module for Hilt to install into
 * ActivityRetainedComponent; it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.viewmodel.HomeViewModel_HiltModules.KeyModule")
public class HomeViewModelKeyModule {
}
