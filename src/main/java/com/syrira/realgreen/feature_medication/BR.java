package com.syrira.realgreen.feature_medication;

public class BR {
  public static final int _all = 0;
}
