/*
 * Shows the points exchange records as swipeable pages in a ViewPager2, with a TabLayout kept in
 * step through TabLayoutMediator. The tab labels come from ScoreExRecordTabConfigurator. The
 * activity also registers itself with ActivityStack, and its back button uses a click listener
 * given a 300 ms interval.
 */
package com.hrm.module_mine.ui.score;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hrm.module_mine.viewModel.ScoreViewModel;
import com.hrm.module_support.base.BaseVMActivity;

import mineres.MineLayoutIds;

import minebinding.ScoreExRecordBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import minescore.ScoreExRecordClickListener;
import minescore.ScoreExRecordPagerAdapter;

import lambdas.ScoreExRecordTabConfigurator;

import utils.ActivityStack;

public final class ScoreExRecordActivity extends BaseVMActivity<ScoreExRecordBinding, ScoreViewModel> {
    public static final Launcher Companion = new Launcher(null);

    @Override
    public int getLayoutResId() {
        return MineLayoutIds.mine_layout_activity_score_ex_record;
    }

    @Override
    public void initData() {
        super.initData();

        // Records this screen in the shared activity stack under its own class.
        ActivityStack.addActivity(this, ScoreExRecordActivity.class);
        View backView = getBinding().backButton;
        backView.setOnClickListener(new ScoreExRecordClickListener(300, backView, this));
        final ViewPager2 viewPager = getBinding().viewPager;
        // The adapter must be set before attach(), because TabLayoutMediator throws an
        // IllegalStateException when the pager has no adapter.
        viewPager.setAdapter(new ScoreExRecordPagerAdapter(this));
        TabLayout tabLayout = getBinding().tabLayout;
        (new TabLayoutMediator(tabLayout, viewPager, ScoreExRecordTabConfigurator.INSTANCE)).attach();
    }

    @Override
    public ScoreViewModel getViewModel() {
        return createViewModel(ScoreViewModel.class);
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Opens the record screen; it needs no extras.
         */
        public final void startScoreExRecord(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, ScoreExRecordActivity.class));
        }

        public Launcher(DefaultConstructorMarker marker) {
        }
    }
}
