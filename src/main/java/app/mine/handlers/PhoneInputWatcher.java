/*
 * Enables the get-code button and colours it blue only while the phone field holds non-blank text
 * that isChinaPhoneLegal accepts. Any other content disables the button and greys it out.
 */
package app.mine.handlers;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.ck.baseresoure.CommonUtils;
import com.hrm.module_mine.ui.set.PhoneEditActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneInputWatcher implements TextWatcher {
    public final PhoneEditActivity activity;

    public PhoneInputWatcher(PhoneEditActivity phoneEditActivity) {
        this.activity = phoneEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(charSequence);
        // Rechecked on every edit, so the button follows the field's current text. For example,
        // deleting a digit from an accepted number disables it if the shorter text fails
        // isChinaPhoneLegal.
        if (!StringsKt.isBlank(charSequence) && CommonUtils.isChinaPhoneLegal(charSequence.toString())) {
            activity.getBinding().getCodeText.setEnabled(true);
            activity.getBinding().getCodeText.setTextColor(Color.parseColor("#1370EB"));
        } else {
            activity.getBinding().getCodeText.setEnabled(false);
            activity.getBinding().getCodeText.setTextColor(Color.parseColor("#cccccc"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
