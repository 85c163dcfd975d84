/*
 * Marks the AccountDeletionOtpFragment_GeneratedInjector entry point for Hilt to install into
 * FragmentComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.AccountDeletionOtpFragment_GeneratedInjector")
public class AccountDeletionOtpFragmentInjector {
}
