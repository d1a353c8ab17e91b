/*
 * sdb, id 1, is the one named binding variable; _all, id 0, means every property.
 */
package com.hrm.module_support;

public class BR {
  public static final int _all = 0;

  public static final int sdb = 1;
}
