package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * MyProfileHiltFragment casts its component to this type to inject MyProfileFragment.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = MyProfileFragment.class)

@e_2

public interface MyProfileInjector {

  void inject(MyProfileFragment fragment);
}
