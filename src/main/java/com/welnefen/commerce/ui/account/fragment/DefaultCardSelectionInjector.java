package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * Single injection point for DefaultCardSelectionFragment members, one call per fragment instance.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = DefaultCardSelectionFragment.class)

@e_2

public interface DefaultCardSelectionInjector {

  void inject(DefaultCardSelectionFragment fragment);
}
