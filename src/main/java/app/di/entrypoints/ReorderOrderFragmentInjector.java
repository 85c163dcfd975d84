package app.di.entrypoints;

/**
 * Fragment component entry point as a string; renames need this changed.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.welnefen.commerce.ui.order.reorder.fragment.ReorderOrderFragment_GeneratedInjector")
public class ReorderOrderFragmentInjector {
}
