/*
 * Text watcher for the name field that forwards every edit to NameEditActivity.updateState from
 * onTextChanged, so the activity can re-evaluate its state on each change. The before and after
 * callbacks are left empty.
 */
package app.mine.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.hrm.module_mine.ui.set.NameEditActivity;

/**
 * Calls updateState on every change, which keeps nameChanged, read by
 * NameEditSubmitClickListener, up to date.
 */
public final class NameEditTextWatcher implements TextWatcher {
    public final NameEditActivity activity;

    public NameEditTextWatcher(NameEditActivity nameEditActivity) {
        this.activity = nameEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.updateState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
