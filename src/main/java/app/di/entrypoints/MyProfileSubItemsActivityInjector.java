/*
 * Marks the MyProfileSubItemsActivity_GeneratedInjector entry point for Hilt to install into
 * ActivityComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.account.MyProfileSubItemsActivity_GeneratedInjector")
public class MyProfileSubItemsActivityInjector {
}
