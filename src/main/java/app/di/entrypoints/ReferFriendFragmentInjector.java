/*
 * Marks the ReferFriendFragment_GeneratedInjector entry point for Hilt to install into
 * FragmentComponent; it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.rewards.fragment.ReferFriendFragment_GeneratedInjector")
public class ReferFriendFragmentInjector {
}
