/*
 * Plain mutable holder without checks: both fields start null, and setting one leaves the other
 * unchanged.
 */
package com.hrm.module_support.bean;

/**
 * What a view model hands a screen: the data of an answer, or the message of its failure.
 * Callers read both the fields and the getters.
 */
public class CommonUiBean<T> {
    public T data;
    public String errorMsg;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
