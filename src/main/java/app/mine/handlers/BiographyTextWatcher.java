/*
 * Forwards each text change to the biography editor's updateBiographyState; the before and after
 * callbacks are left empty.
 */
package app.mine.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.hrm.module_mine.ui.set.BiographyEditActivity;

public final class BiographyTextWatcher implements TextWatcher {
    public final BiographyEditActivity activity;

    public BiographyTextWatcher(BiographyEditActivity biographyEditActivity) {
        this.activity = biographyEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Called once per edit, deletions and pastes included, before afterTextChanged fires.
        activity.updateBiographyState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
