package app.di.entrypoints;

/**
 * Fragment injector is referenced by string; update it on rename.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.AccountDeletionOtpFragment_GeneratedInjector")
public class AccountDeletionOtpFragmentInjector {
}
