/*
 * LiveData observer for MineFragment whose behaviour is picked by the which code given at
 * construction. Codes 0 and 1 both refresh the fragment's user info and ignore the value. Any
 * other code treats the value as an Integer and writes it into the score text view.
 */
package mynews;

import androidx.lifecycle.Observer;

import i7.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import mine.databinding.FragmentMineBinding;

public final class FragmentObserver implements Observer {
    public final int which;
    public final MineFragment fragment;

    public FragmentObserver(MineFragment mineFragment, int which) {
        this.which = which;
        this.fragment = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int which = this.which;
        if (which == 0) {
            MineFragment mineFragment = this.fragment;
            Intrinsics.checkNotNullParameter(mineFragment, "this$0");
            mineFragment.updateUserInfo();
        } else if (which != 1) {
            BaseFragment baseFragment = this.fragment;
            // num may be null; String.valueOf then picks the Object overload and the score shows
            // the text "null".
            Integer num = (Integer) obj;
            Intrinsics.checkNotNullParameter(baseFragment, "this$0");
            ((FragmentMineBinding) baseFragment.getBinding()).tvScore.setText(String.valueOf(num));
        } else {
            MineFragment mineFragment = this.fragment;
            Intrinsics.checkNotNullParameter(mineFragment, "this$0");
            mineFragment.updateUserInfo();
        }
    }
}
