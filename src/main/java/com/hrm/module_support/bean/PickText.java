/*
 * Single-method contract: implementers return a string through getString.
 */
package com.hrm.module_support.bean;

public interface PickText {
    String getString();
}
