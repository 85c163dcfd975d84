package com.welnefen.commerce.ui.order.reorder.fragment;

import td.c_2;

@be.a_2(topLevelClass = ReorderOrderFragment.class)
@dagger.hilt.e_2(c_2.class)
@de.e_2
public abstract interface ReorderOrderFragmentComponent {
  /**
   * Called from ReorderOrderFragmentBase at most once per fragment instance.
   */
  public abstract void inject(ReorderOrderFragment fragment);
}
