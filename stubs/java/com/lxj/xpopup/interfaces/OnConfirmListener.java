// Stand-in for XPopup (com.lxj.xpopup), whose published builds are not on Maven Central.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
