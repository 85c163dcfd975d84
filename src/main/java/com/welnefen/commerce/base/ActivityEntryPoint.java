package com.welnefen.commerce.base;

import app.annotations.a_2;

import dagger.hilt.InstallIn;

import app.core.e_2;

import td.c_2;

@a_2(topLevelClass = BaseOptOutFragment.class)
@InstallIn(c_2.class)
@e_2
public interface ActivityEntryPoint {
    /**
     * Invoked at most once per fragment, from BaseHiltDialogFragment.injectIfNeeded.
     */
    void inject(BaseOptOutFragment fragment);
}
