package app.di.entrypoints;

/**
 * Fragment injector is named by string; the compiler cannot verify it.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.ContactInfoControllerFragment_GeneratedInjector")
public class ContactInfoControllerFragmentInjector {
}
