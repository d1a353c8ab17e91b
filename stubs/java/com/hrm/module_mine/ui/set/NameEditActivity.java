package com.hrm.module_mine.ui.set;

import androidx.databinding.ViewDataBinding;

import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.http.BaseViewModel;

/**
 * SCAFFOLD for the login branch only, so that the shared ChangeDispatchObserver compiles: the
 * screen is the mine area's. Drop this file when the mine area is merged.
 */
public abstract class NameEditActivity extends BaseVMActivity<ViewDataBinding, BaseViewModel> {
    public String name = "";
}
