package app.di.entrypoints;

/**
 * Plain strings, so renaming the listed fragment injector requires updating this line.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.MyProfileFragment_GeneratedInjector")
public class MyProfileFragmentInjector {
}
