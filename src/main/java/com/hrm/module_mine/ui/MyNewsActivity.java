/*
 * Hosts a four-page pager of the user's messages with a tab indicator and an edit mode for
 * deleting entries. initData wires the click listeners, three MyNewsObserver instances and the
 * pages, then opens the page named by the launch index. The edit toggle, delete counter and
 * confirm dialog are updated through the public methods updateEditMode, changeDelText and
 * showDelDialog. currentIndex and currentFragment start at the launch page and are public fields.
 */
package com.hrm.module_mine.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hrm.module_mine.R;
import com.hrm.module_mine.viewModel.MyNewsViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.dialog.CommonDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import adapter.HomePagerAdapter;

import mine.databinding.MineNewsMyBinding;


import mynews.BackClickListener;
import mynews.CheckAllDeleteListener;
import mynews.CommentFragment;
import mynews.DeleteClickListener;
import mynews.DeleteConfirmListener;
import mynews.MyNewsFragment;
import mynews.MyNewsIndicatorAdapter;
import mynews.MyNewsObserver;
import mynews.MyNewsPageListener;
import mynews.ToggleClickListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MyNewsActivity extends BaseVMActivity<MineNewsMyBinding, MyNewsViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Built in initData with adjust mode on; its tabs come from MyNewsIndicatorAdapter.
     */
    public CommonNavigator navigator;
    /**
     * Page order matters: position 0 is the comment page and positions 1 to 3 are MyNewsFragment
     * instances built with 1, 2 and 3; the launch index and pager positions refer to this order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public int currentIndex;
    public Fragment currentFragment;

    // Asks before clearing everything or deleting the selected entries
    public final void showDelDialog(int count, boolean clearAll) {
        // count is used only in the delete-selected text, e.g. count 3 gives "确认删除3条历史吗?"; when
        // clearAll is true count is ignored.
        String content = clearAll
                ? "确认要清空吗?清空后将永久无法找回,请谨慎操作。"
                : "确认删除" + count + "条历史吗?";
        String sureText = clearAll ? "清空" : "删除";
        CommonDialog dialog = new CommonDialog(this, content, "取消", sureText);
        dialog.show();
        // The one listener class serves both cases, since it receives clearAll together with this
        // activity and the dialog.
        dialog.setOnSureClickListener(new DeleteConfirmListener(clearAll, this, dialog));
    }

    @SuppressLint("SetTextI18n")
    public final void changeDelText(int num) {
        // A positive count is shown in red, e.g. 3 gives "删除(3)"; zero or a negative count falls
        // through to the plain grey label.
        if (num > 0) {
            getBinding().deleteText.setText("删除(" + num + ')');
            getBinding().deleteText.setTextColor(Color.parseColor("#FF514E"));
            return;
        }
        getBinding().deleteText.setText("删除");
        getBinding().deleteText.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * hide == true means edit mode is on: the right button reads "取消" and the bottom bar is
     * shown; otherwise it is gone.
     */
    public final void updateEditMode(boolean hide) {
        getBinding().rightText.setText(hide ? "取消" : "编辑");
        getBinding().bottomLayout.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_layout_activity_news_my;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().backImage.setOnClickListener(new BackClickListener(300L, getBinding().backImage, this));
        getBinding().rightText.setOnClickListener(new ToggleClickListener(300L, getBinding().rightText, this));
        getBinding().clearText.setOnClickListener(new CheckAllDeleteListener(300L, getBinding().clearText, this));
        getBinding().deleteText.setOnClickListener(new DeleteClickListener(300L, getBinding().deleteText, this));
        // The second MyNewsObserver argument tells the shared observer class which source it is
        // attached to: 1 for the mine_edit Integer event, 2 for mine_hide, 0 for the view model's
        // delete result.
        LiveEventBus.get("mine_edit", Integer.TYPE).observe(this, new MyNewsObserver(this, 1));
        LiveEventBus.get("mine_hide", Boolean.TYPE).observe(this, new MyNewsObserver(this, 2));
        getMViewModel().getMDeleteResult().observe(this, new MyNewsObserver(this, 0));
        this.fragments.add(new CommentFragment());
        this.fragments.add(new MyNewsFragment(1));
        this.fragments.add(new MyNewsFragment(2));
        this.fragments.add(new MyNewsFragment(3));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        getBinding().viewPager.setAdapter(new HomePagerAdapter(supportFragmentManager, this.fragments));
        this.navigator = new CommonNavigator(this);
        this.navigator.setAdjustMode(true);
        this.navigator.setAdapter(new MyNewsIndicatorAdapter(this));
        getBinding().magicIndicator.setNavigator(this.navigator);
        getBinding().viewPager.addOnPageChangeListener(new MyNewsPageListener(this));
        // The launch index defaults to 0 and must be 0 to 3, because fragments.get below throws
        // IndexOutOfBoundsException for any other value.
        this.currentIndex = getIntent().getIntExtra("index", 0);
        getBinding().viewPager.setCurrentItem(this.currentIndex);
        // Setting the pager to page 0, which is already shown, raises no page-change event, so
        // currentFragment is assigned here directly rather than left to the page listener.
        this.currentFragment = this.fragments.get(this.currentIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this activity's references to the page fragments once it is destroyed.
        this.fragments.clear();
    }

    @Override
    public MyNewsViewModel getViewModel() {
        return (MyNewsViewModel) createViewModel(MyNewsViewModel.class);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Callers pass the pager position to open, 0 to 3 in the order of fragments; it travels as
         * the "index" extra read in initData.
         */
        public final void startMyNews(Context context, int index) {
            Intent intent = new Intent(context, MyNewsActivity.class);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }
}
