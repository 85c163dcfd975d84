package app.di.entrypoints;

/**
 * Base fragment injector is named by string; keep it matching the class.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.base.BaseNavFragment_GeneratedInjector")
public class BaseNavFragmentInjector {
}
