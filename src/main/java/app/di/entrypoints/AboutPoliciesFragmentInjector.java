package app.di.entrypoints;

/**
 * Fragment injector is named by string; keep it matching the class.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.AboutPoliciesFragment_GeneratedInjector")
public class AboutPoliciesFragmentInjector {
}
