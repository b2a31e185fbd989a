/*
 * Holds a single compile-time int constant, _all, fixed at zero.
 */
package com.belvarex.alarm.donot.touchphone;

public class BR {
  public static final int _all = 0;
}
