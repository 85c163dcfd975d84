package app.di.entrypoints;

/**
 * Fragment injector is named as a string; the compiler cannot check it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.home.fragment.HomeFragment_GeneratedInjector")
public class HomeFragmentInjector {
}
