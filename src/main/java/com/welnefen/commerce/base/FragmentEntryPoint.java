/*
 * Hilt entry point in the fragment component with one inject method for BaseNavFragment, which
 * BaseHiltFragment.injectIfNeeded calls on its generated component.
 */
package com.welnefen.commerce.base;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = BaseNavFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FragmentEntryPoint {
    void inject(BaseNavFragment fragment);
}
