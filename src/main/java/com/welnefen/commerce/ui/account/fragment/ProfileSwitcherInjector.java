package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * ProfileSwitcherHiltFragment casts its t1() result to this type to inject
 * ProfileSwitcherFragment.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = ProfileSwitcherFragment.class)

@e_2

public interface ProfileSwitcherInjector {

  void inject(ProfileSwitcherFragment fragment);
}
