/*
 * Shows a settings screen with three on/off switches for system, order and promotional messages.
 * On start it requests the saved settings and hands the result to a MessageSettingObserver built
 * with this activity. Each switch callback writes its own 0/1 flag and sets the switch state. It
 * then sends all three current flags to the view model and observes the change result through a
 * SwitchStatusObserver bound to the toggled view. The three int fields are the shared state that
 * every callback reads and writes.
 */
package com.hrm.module_home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import supportbinding.TitleBarBinding;

import com.ck.baseresoure.StatusBarUtil;
import com.ck.baseresoure.view.SwitchView;
import com.hrm.module_home.viewModel.MessageViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.util.AppExtendKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import homeres.HomeLayoutIds;

import homebinding.ActivityHomeMessageSettingBinding;

import homeobserver.MessageSettingObserver;
import homeobserver.SwitchStatusObserver;

public final class MessageSettingActivity extends BaseVMActivity<ActivityHomeMessageSettingBinding, MessageViewModel> {
    /**
     * Shared launcher instance; callers open this screen through it instead of building the Intent
     * themselves.
     */
    public static final Launcher Companion = new Launcher(null);

    /**
     * Each flag is 1 when its category is on and 0 when off, and starts at 0; only the toggle
     * callbacks below write these fields in this class.
     */
    public int systemMessageOn;
    public int orderMessageOn;
    public int promoMessageOn;

    @Override
    public int getLayoutResId() {
        return HomeLayoutIds.activity_home_message_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // Paints the status bar solid white behind the light title bar.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"));
        TitleBarBinding titleBarLayout = getBinding().gllGoodsDetailTl;

        View backView = titleBarLayout.backButton;
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The last-click time lives in AppExtendKt, so a recent click on another view
                // using it also blocks this one; e.g. last click at 1000 ms and a tap at 1200 ms
                // gives 200, not over 300, so the tap is dropped, while a tap at 1301 ms closes
                // the screen.
                long currentTime = System.currentTimeMillis();
                // Ignore repeated clicks within 300 ms
                if ((currentTime - AppExtendKt.getLastClickTime()) > 300L || (backView instanceof Checkable)) {
                    // The time is stored before finishing so that a second tap inside the window
                    // is ignored.
                    AppExtendKt.setLastClickTime(currentTime);
                    finish();
                }
            }
        });


        TextView title =titleBarLayout.titleText;
        title.setText("消息设置");
        // The observer is attached after the request, but LiveData hands its latest value to a
        // newly active observer, so a result is still delivered.
        getMViewModel().getMessageSetting();
        getMViewModel().getMessageSettingLiveData().observe(this, new MessageSettingObserver(this));
        // The three listeners follow one pattern: flip the flag, mirror it on the switch, then
        // resend the whole set.
        getBinding().switchSystemMessage.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                systemMessageOn = 0;
                getBinding().switchSystemMessage.setOpened(false);
                // Argument order is order, system, promo, unlike the field order; all three are
                // sent so that the untouched categories keep their current values.
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                // A new observer is registered on every toggle and is given the toggled view.
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }

            @Override
            public void toggleToOn(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                systemMessageOn = 1;
                getBinding().switchSystemMessage.setOpened(true);
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }
        });
        getBinding().switchOrderMessage.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                orderMessageOn = 0;
                getBinding().switchOrderMessage.setOpened(false);
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }

            @Override
            public void toggleToOn(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                orderMessageOn = 1;
                getBinding().switchOrderMessage.setOpened(true);
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }
        });
        getBinding().switchPromoMessage.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                promoMessageOn = 0;
                getBinding().switchPromoMessage.setOpened(false);
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }

            @Override
            public void toggleToOn(SwitchView view) {
                Intrinsics.checkNotNullParameter(view, "view");
                promoMessageOn = 1;
                getBinding().switchPromoMessage.setOpened(true);
                getMViewModel().changeMessageSetting(orderMessageOn, systemMessageOn, promoMessageOn);
                getMViewModel().getChangeMessageSettingLiveData().observe(MessageSettingActivity.this, new SwitchStatusObserver(view, MessageSettingActivity.this));
            }
        });
    }

    @Override
    public MessageViewModel getViewModel() {
        // The base class's factory builds the view model that getMViewModel() returns.
        return createViewModel(MessageViewModel.class);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void startActivity(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, MessageSettingActivity.class));
        }

        /**
         * The marker argument is ignored; this constructor only exists so the static Companion
         * field can be created.
         */
        public Launcher(DefaultConstructorMarker marker) {
        }
    }
}
