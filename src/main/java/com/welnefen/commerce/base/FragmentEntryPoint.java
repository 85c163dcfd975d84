package com.welnefen.commerce.base;

import app.annotations.a_2;

import dagger.hilt.InstallIn;

import app.core.e_2;

import td.c_2;

@a_2(topLevelClass = BaseNavFragment.class)
@InstallIn(c_2.class)
@e_2
public interface FragmentEntryPoint {
    /**
     * Invoked at most once per fragment, from BaseHiltFragment.injectIfNeeded.
     */
    void inject(BaseNavFragment fragment);
}
