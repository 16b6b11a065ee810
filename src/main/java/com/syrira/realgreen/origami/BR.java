package com.syrira.realgreen.origami;

/**
 * Binding variable ids, numbered 0 to 7 as in this module's mapper. _all, at 0, is the id data
 * binding uses to mean every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 2;

  public static final int generalItem = 3;

  public static final int holder = 4;

  public static final int item = 5;

  public static final int name = 6;

  public static final int topicItem = 7;
}
