/*
 * Hilt entry point installed in the fragment component; HomeBaseFragment casts the generated
 * component to this interface and calls inject to fill HomeFragment's fields.
 */
package com.welnefen.commerce.ui.home.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomeFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragmentComponent {

    void inject(HomeFragment homeFragment);
}
