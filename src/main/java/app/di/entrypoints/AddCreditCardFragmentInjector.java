package app.di.entrypoints;

/**
 * Fragment injector is named by string; renames are not caught.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.AddCreditCardFragment_GeneratedInjector")
public class AddCreditCardFragmentInjector {
}
