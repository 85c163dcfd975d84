package com.welnefen.commerce.ui.account.fragment;

import dagger.hilt.InstallIn;

import td.c_2;

import app.annotations.a_2;
import app.core.e_2;

/**
 * PersonalInfoHiltFragment casts its component to this type to inject MyPersonalInfoFragment.
 */
@InstallIn(value = {c_2.class})

@a_2(topLevelClass = MyPersonalInfoFragment.class)

@e_2

public interface MyPersonalInfoInjector {

  void inject(MyPersonalInfoFragment fragment);
}
