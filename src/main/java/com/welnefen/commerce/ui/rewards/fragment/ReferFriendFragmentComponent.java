/*
 * Entry point installed in Hilt's FragmentComponent. ReferFriendFragmentBase casts its generated
 * component to this type and calls inject on itself.
 */
package com.welnefen.commerce.ui.rewards.fragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReferFriendFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public abstract interface ReferFriendFragmentComponent {
  public abstract void inject(ReferFriendFragment fragment);
}
