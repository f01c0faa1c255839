/*
 * Holds the single menu id, 2131558400, as a non-final int.
 */
package com.daltezo.res;

public final class MenuIds {
  public static int menu = 2131558400;
}
