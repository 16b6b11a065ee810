package com.syrira.realgreen;

/**
 * Binding variable ids of the app's layouts, numbered as the app's DataBinderMapperImpl names them
 * (0 to 15). _all, at 0, is the id data binding uses to mean every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int date = 2;

  public static final int fragment = 3;

  public static final int generalItem = 4;

  public static final int header = 5;

  public static final int holder = 6;

  public static final int item = 7;

  public static final int model = 8;

  public static final int name = 9;

  public static final int practice = 10;

  public static final int presenter = 11;

  public static final int setting = 12;

  public static final int title = 13;

  public static final int topicItem = 14;

  public static final int viewHolder = 15;
}
