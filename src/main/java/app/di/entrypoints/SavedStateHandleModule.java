/*
 * Marks Hilt's HiltWrapper_SavedStateHandleModule for installation into ActivityRetainedComponent;
 * the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule")
public class SavedStateHandleModule {
}
