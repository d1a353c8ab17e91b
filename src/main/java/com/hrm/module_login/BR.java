/*
 * _all, id 0, is the binding id for every property at once.
 */
package com.hrm.module_login;

public class BR {
  public static final int _all = 0;
}
