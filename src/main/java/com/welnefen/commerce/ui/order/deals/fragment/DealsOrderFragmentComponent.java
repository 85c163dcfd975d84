/*
 * Hilt entry point installed in the fragment component; DealsBaseFragment casts the generated
 * component to it to inject a DealsOrderFragment's fields.
 */
package com.welnefen.commerce.ui.order.deals.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DealsOrderFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DealsOrderFragmentComponent {

    void inject(DealsOrderFragment dealsOrderFragment);
}
