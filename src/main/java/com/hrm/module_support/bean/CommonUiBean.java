package com.hrm.module_support.bean;

/**
 * What a view model hands to its screen: the data of a call and its status or error text.
 */
public class CommonUiBean<T> {
    public T data;
    public String errorMsg;
}
