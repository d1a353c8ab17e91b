/*
 * Single-method contract: implementers report success or failure through isSuccess.
 */
package com.hrm.module_support.bean;

public interface Result {
    boolean isSuccess();
}
