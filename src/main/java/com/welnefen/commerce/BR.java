package com.welnefen.commerce;

/** Binding variable ids of the app's layouts (the eleven names the data-binding mapper lists). */
public class BR {
  public static final int _all = 0;
  public static final int challengesModel = 1;
  public static final int displayModel = 2;
  public static final int inboxMessage = 3;
  public static final int line1Text = 4;
  public static final int line2Text = 5;
  public static final int memberDeal = 6;
  public static final int pointCountLabelText = 7;
  public static final int pointCountText = 8;
  public static final int titleText = 9;
  public static final int viewModel = 10;
}
