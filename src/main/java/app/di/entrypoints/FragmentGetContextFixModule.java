/*
 * Marks Hilt's HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule for installation into
 * SingletonComponent; it has no members.
 */
package app.di.entrypoints;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModule {
}
