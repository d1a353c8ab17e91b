package com.hrm.module_support.bean;

/**
 * What a view model posts to its screen: the data on success, else null, and the server's or the
 * error's message.
 */
public class CommonUiBean<T> {
    public T data;
    public String errorMsg;
}
