package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * TeamMembersHiltFragment casts its component to this type to inject TeamMembersFragment.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = TeamMembersFragment.class)

@e_2

public interface TeamMembersInjector {

  void inject(TeamMembersFragment fragment);
}
