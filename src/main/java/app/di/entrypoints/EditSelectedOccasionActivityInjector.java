/*
 * Marks the EditSelectedOccasionActivity_GeneratedInjector entry point for Hilt to install into
 * ActivityComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditSelectedOccasionActivity_GeneratedInjector")
public class EditSelectedOccasionActivityInjector {
}
