/*
 * Hilt entry point in the fragment component whose inject method fills a BaseOptOutFragment;
 * BaseHiltDialogFragment.injectIfNeeded casts its generated component to this type.
 */
package com.welnefen.commerce.base;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = BaseOptOutFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
    void inject(BaseOptOutFragment fragment);
}
