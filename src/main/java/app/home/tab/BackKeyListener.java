/*
 * Returns true for the back key on any dialog this listener is attached to, which consumes the
 * event so the dialog stays open. Any other key returns false and is handled as usual. The three
 * shared instances differ only in kind, and every branch of onKey gives the same answer, so all
 * three behave alike.
 */
package app.home.tab;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the back key so the dialog it is attached to cannot be closed with it.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener homeBackListener = new BackKeyListener(0);

    public static final BackKeyListener versionBackListener = new BackKeyListener(1);

    public static final BackKeyListener welcomeBackListener = new BackKeyListener(2);

    public final int kind;

    public BackKeyListener(int kind) { this.kind = kind; }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            case 1: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            default: {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        }
    }
}
