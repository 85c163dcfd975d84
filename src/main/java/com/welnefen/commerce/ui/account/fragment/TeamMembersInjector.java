/*
 * Declares an inject method for Hilt's FragmentComponent; TeamMembersHiltFragment casts its
 * component to this type to fill a TeamMembersFragment.
 */
package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value = {FragmentComponent.class})

@OriginatingElement(topLevelClass = TeamMembersFragment.class)

@GeneratedEntryPoint

public interface TeamMembersInjector {

  void inject(TeamMembersFragment fragment);
}
