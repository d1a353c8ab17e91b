/*
 * TextWatcher for the exchange dialog's remark input. All three callbacks have empty bodies, so
 * attaching it leaves both the text and the dialog unchanged; ExchangeConfirmClickListener reads
 * the field directly instead.
 */
package mineview;

import android.text.Editable;
import android.text.TextWatcher;

import com.hrm.module_mine.ui.view.ScoreExchangeDialog;

/**
 * Watches the remark of a ScoreExchangeDialog. The remark is read when the exchange is
 * confirmed, so typing changes nothing else.
 */
public final class ExchangeRemarkWatcher implements TextWatcher {
    public final ScoreExchangeDialog dialog;

    public ExchangeRemarkWatcher(ScoreExchangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
