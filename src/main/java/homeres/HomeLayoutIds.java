/*
 * Exposes the message-setting layout id under a plain constant, so code outside this package can
 * refer to it.
 */
package homeres;

import com.hrm.module_home.R;

/**
 * Layout ids of the home module, under the names the screens use.
 */
public final class HomeLayoutIds {
    public static final int activity_home_message_setting = R.layout.activity_home_message_setting;

    private HomeLayoutIds() {
    }
}
