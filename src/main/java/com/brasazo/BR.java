/*
 * Integer ids for bindable variables, numbered 0 to 5 in the same order as the mapper's name
 * table.
 */
package com.brasazo;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int image = 2;

  public static final int item = 3;

  public static final int name = 4;

  public static final int referralCode = 5;
}
