package app.di.entrypoints;

/**
 * Activity injector is referenced by string; keep it in step.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.welnefen.commerce.ui.account.ChangeFavoriteStoreActivity_GeneratedInjector")
public class ChangeFavoriteStoreActivityInjector {
}
