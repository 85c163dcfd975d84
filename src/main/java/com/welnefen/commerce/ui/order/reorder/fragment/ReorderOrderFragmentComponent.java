/*
 * Entry point installed in Hilt's FragmentComponent. ReorderOrderFragmentBase casts its generated
 * component to this type and calls inject on itself.
 */
package com.welnefen.commerce.ui.order.reorder.fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReorderOrderFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public abstract interface ReorderOrderFragmentComponent {
  public abstract void inject(ReorderOrderFragment fragment);
}
