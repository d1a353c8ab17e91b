/*
 * Fragment for the user's own page. On first show it sizes the top bar and header background to
 * the status bar and attaches a listener to each entry; each listener gets 300L, its view and this
 * fragment. clickEvent sends a logged-out user to quickLogin and routes a logged-in user to the
 * page for the entry type. updateUserInfo fills the name, bio, avatar, score and grade from
 * UserSession, or fixed placeholders when nobody is logged in. Three LiveEventBus channels are
 * observed through FragmentObserver, with the second argument picking the reaction.
 */
package mynews;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import app.api.DrawableResources;
import app.api.LayoutRes;
import i7.BaseFragment;
import com.ck.baseresoure.ImageLoaderHelper;
import com.hrm.module_support.bean.UserData;
import com.hrm.module_mine.ui.MyNewsActivity;
import com.hrm.module_mine.ui.score.MyGradeActivity;
import com.hrm.module_mine.ui.score.MyScoreActivity;
import com.hrm.module_mine.ui.score.TaskActivity;
import com.hrm.module_mine.ui.set.EditProfileActivity;
import com.hrm.module_mine.viewModel.MineViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import login.user.UserSession;
import mine.databinding.FragmentMineBinding;
import utils.DensityUtils;
import utils.StatusBarUtils;

import java.text.MessageFormat;

public final class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    // Opens the page for the tapped entry, or starts the login when nobody is logged in.
    public static final void clickEvent(MineFragment fragment, int type) {
        // Login is checked before the type, so a logged-out tap on any entry, even an unknown
        // type, starts quickLogin instead of opening a page.
        if (!UserSession.Companion.getInstance().isLogin()) {
            fragment.getMViewModel().quickLogin();
        } else {
            // Types 2 to 5 all open MyNewsActivity and differ only in the int passed: 2 gives 1, 3
            // gives 0, 4 gives 2 and 5 gives 3. Any type outside 1 to 8 does nothing.
            switch (type) {
                case 1:
                    EditProfileActivity.Companion.startEditProfile(fragment.getMContext());
                    break;
                case 2:
                    MyNewsActivity.Companion.startMyNews(fragment.getMContext(), 1);
                    break;
                case 3:
                    MyNewsActivity.Companion.startMyNews(fragment.getMContext(), 0);
                    break;
                case 4:
                    MyNewsActivity.Companion.startMyNews(fragment.getMContext(), 2);
                    break;
                case 5:
                    MyNewsActivity.Companion.startMyNews(fragment.getMContext(), 3);
                    break;
                case 6:
                    MyScoreActivity.Companion.startMyScore(fragment.getMContext());
                    break;
                case 7:
                    MyGradeActivity.Companion.startMyGrade(fragment.getMContext());
                    break;
                case 8: {
                    // Points are read back from the score label, which updateUserInfo sets to a
                    // decimal number or "0"; parseInt throws NumberFormatException on any other
                    // text. The value is stored in the session's user bean before the task page is
                    // opened with it.
                    int points = Integer.parseInt(fragment.getBinding().tvScore.getText().toString());
                    UserSession.Companion.getInstance().userBean().setUserPoints(points);
                    TaskActivity.Companion.startTask(fragment.getMContext(), points);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * When logged in, a null or blank nickname falls back to the phone number, a blank bio to
     * fixed text, and a blank avatar URL to a local drawable; otherwise the avatar loads at 56 by
     * 56.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUserInfo() {
        if (UserSession.Companion.getInstance().isLogin()) {
            UserData data = UserSession.Companion.getInstance().userBean();
            String nickName = data.getNickName();
            getBinding().tvName.setText(nickName == null || StringsKt.isBlank(nickName) ? data.getPhoneNumber() : data.getNickName());
            String biography = data.getBiography();
            getBinding().tvLoginTip.setText(biography == null || StringsKt.isBlank(biography) ? "简介：这个人很懒,什么都没留下~" : Intrinsics.stringPlus("简介：", data.getBiography()));
            getBinding().ivLoginTip.setVisibility(View.VISIBLE);
            String headImgUrl = data.getHeadImgUrl();
            if (headImgUrl == null || StringsKt.isBlank(headImgUrl)) {
                getBinding().ivHead.setActualImageResource(DrawableResources.mine_image_login);
            } else {
                ImageLoaderHelper.loadFrescoNetImg(getBinding().ivHead, data.getHeadImgUrl(), 56, 56);
            }
            getBinding().tvScore.setText(String.valueOf(data.getUserPoints()));
            // MessageFormat fills {0} with the level, so level 3 shows as Lv.3; values of 1000 or
            // more get the locale's grouping separator.
            getBinding().tvGrade.setText(MessageFormat.format("Lv.{0}", Integer.valueOf(data.getLevel().getLevel())));
            // The early return keeps the logged-out defaults below from overwriting the logged-in
            // values.
            return;
        }
        getBinding().tvName.setText("立即登录");
        getBinding().tvLoginTip.setText("登录后体验更多内容");
        getBinding().ivLoginTip.setVisibility(View.VISIBLE);
        getBinding().ivHead.setActualImageResource(DrawableResources.mine_image_no_login);
        getBinding().tvScore.setText("0");
        getBinding().tvGrade.setText("Lv.0");
    }

    @Override
    public int layoutRes() {
        return LayoutRes.mine_layout_fragment_mine;
    }

    @Override
    public void onFragmentFirstVisible() {
        int stateHeight = StatusBarUtils.getStatusBarHeight(getMContext());
        // The top bar is 44dp plus the status bar height, padded on top by that height so its
        // content sits below the status bar; for example a 72px status bar at 3x density gives 132
        // + 72 = 204px.
        int topHeight = DensityUtils.dp2px(getMContext(), 44.0f) + stateHeight;
        ViewGroup.LayoutParams topParams = getBinding().clTop.getLayoutParams();
        topParams.height = topHeight;
        getBinding().clTop.setLayoutParams(topParams);
        getBinding().clTop.setPadding(0, stateHeight, 0, 0);
        // The header background follows the same rule with 196dp in place of 44dp.
        int headerHeight = DensityUtils.dp2px(getMContext(), 196.0f) + stateHeight;
        ViewGroup.LayoutParams headerParams = getBinding().ivBgBg.getLayoutParams();
        headerParams.height = headerHeight;
        getBinding().ivBgBg.setLayoutParams(headerParams);
        getBinding().ivBgBg.setPadding(0, stateHeight, 0, 0);
        getBinding().clHead.setOnClickListener(new MineHeadClickListener(300L, getBinding().clHead, this));
        getBinding().llShc.setOnClickListener(new MyCollectionsClickListener(300L, getBinding().llShc, this));
        getBinding().llPl.setOnClickListener(new MyCommentsClickListener(300L, getBinding().llPl, this));
        getBinding().llDz.setOnClickListener(new MyLikesClickListener(300L, getBinding().llDz, this));
        getBinding().llLsh.setOnClickListener(new MyHistoryClickListener(300L, getBinding().llLsh, this));
        getBinding().ivIconSet.setOnClickListener(new SettingClickListener(300L, getBinding().ivIconSet, this));
        getBinding().clMyScore.setOnClickListener(new MyScoreClickListener(300L, getBinding().clMyScore, this));
        getBinding().clMyGrade.setOnClickListener(new MyGradeClickListener(300L, getBinding().clMyGrade, this));
        getBinding().tvTask.setOnClickListener(new TaskClickListener(300L, getBinding().tvTask, this));
        // The header is filled for the current session before the bus observers are registered.
        updateUserInfo();
        // Observers use this fragment as lifecycle owner; the int passed to FragmentObserver
        // selects the handling for each channel, 0, 1 and 2.
        LiveEventBus.get("login_in", Boolean.TYPE).observe(this, new FragmentObserver(this, 0));
        LiveEventBus.get("mine_update", Boolean.TYPE).observe(this, new FragmentObserver(this, 1));
        LiveEventBus.get("mine_score", Integer.TYPE).observe(this, new FragmentObserver(this, 2));
    }

    @Override
    public MineViewModel getViewModel() {
        // createViewModel gets this fragment and the class; the result is cast to MineViewModel.
        return (MineViewModel) createViewModel(this, MineViewModel.class);
    }
}
