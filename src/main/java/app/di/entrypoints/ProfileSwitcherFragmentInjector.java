/*
 * Marks the ProfileSwitcherFragment_GeneratedInjector entry point for Hilt to install into
 * FragmentComponent; the class has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.account.fragment.ProfileSwitcherFragment_GeneratedInjector")
public class ProfileSwitcherFragmentInjector {
}
