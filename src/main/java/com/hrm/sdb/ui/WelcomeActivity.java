/*
 * Runs the launch screen: it goes full-screen and edge-to-edge, reports the privacy notice to
 * AMap, and then either asks for consent or routes onward. Without stored agreement it shows a
 * dialog that cannot be dismissed by touch; its links open the agreement and privacy pages in
 * WebActivity, and its buttons go to AgreeClickListener and CancelClickListener. With agreement, a
 * launch URI carrying both id and type opens that article, one with only a type opens MainActivity
 * and selects a home tab, and any other launch opens MainActivity after 1000 ms.
 */
package com.hrm.sdb.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import com.amap.api.location.AMapLocationClient;
import com.ck.baseresoure.StatusBarUtil;
import com.ck.baseresoure.view.dialog.BaseDialog;
import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.module_support.base.WebActivity;
import com.hrm.module_support.http.BaseViewModel;
import com.hrm.sdb.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import utils.ActivityStack;
import utils.SpUtil;

import app.home.tab.BackKeyListener;

import databinding.ActivityWelcomeBinding;

import events.TabSelectDelayedTask;

public final class WelcomeActivity extends BaseVMActivity<ActivityWelcomeBinding, BaseViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarFullTransparent(this);
        // "showwel" is "1" once the user has agreed; only AgreeClickListener writes it.
        boolean agreed = Intrinsics.areEqual(SpUtil.getSP(this, "showwel"), "1");
        // The AMap location SDK is told the privacy notice was shown, and accepted once agreed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, agreed);
        // Hides the status bar and lets the content lay out underneath it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The cutout-mode field exists only from API 28, hence the version check; short-edge mode
        // lets the layout extend into a display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        View dialogView = View.inflate(this, R.layout.layout_wel_dialog, null);
        TextView tvColor = dialogView.findViewById(R.id.tv_color);
        TextView tvAgree = dialogView.findViewById(R.id.tv_agree);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        SpannableString spannableString = new SpannableString("你可阅读《用户协议》和《用户隐私协议》了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Character indices: 4 to 10 cover 《用户协议》, including both brackets and ending before 和 at
        // 10. Indices 11 to 19 cover 《用户隐私协议》, ending before 了 at 19. Exclusive-exclusive flags
        // stop the spans growing if text is inserted at their edges.
        spannableString.setSpan(new UserAgreementSpan(), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvColor.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvColor.setMovementMethod(LinkMovementMethod.getInstance());
        tvColor.setHintTextColor(getResources().getColor(R.color.transparent));

        // Both buttons use a 300 ms interval and share the app-wide last-click time, so a quick
        // tap on one also blocks the other.
        tvAgree.setOnClickListener(new AgreeClickListener(300L, tvAgree, this));
        tvCancel.setOnClickListener(new CancelClickListener(300L, tvCancel, this));
        // On a first launch nothing is routed here; returning leaves moving on to the agree and
        // cancel listeners.
        if (!agreed) {
            BaseDialog.with(this)
                    .setView(dialogView)
                    .setAnimation(0)
                    .setCanceledOnTouchOutside(false)
                    .setCanceledInContentView(false)
                    .setListener(BackKeyListener.welcomeBackListener)
                    .create()
                    .show();
            return;
        }

        // The URI of the launching intent; a plain launcher start has none and takes the final
        // 1000 ms path.
        Uri data = getIntent().getData();
        if (data != null) {
            String articleId = data.getQueryParameter("id");
            String type = data.getQueryParameter("type");
            // Entered when id or type is absent or blank. Only a URI carrying both reaches the
            // article branch further down.
            if ((articleId == null || StringsKt.isBlank(articleId)) || (type == null || StringsKt.isBlank(type))) {
                boolean typeBlank = type == null || StringsKt.isBlank(type);
                if (!typeBlank) {
                    // Map the deep-link category to the home tab to select
                    int tabIndex;
                    // type is non-null here. Unknown types, including "question", select tab 0.
                    switch (type) {
                        case "shengyu":
                            tabIndex = 12;
                            break;
                        case "LocalCity":
                            tabIndex = 1;
                            break;
                        case "socialhot":
                            tabIndex = 4;
                            break;
                        case "gongjijin":
                            tabIndex = 15;
                            break;
                        case "summary":
                            tabIndex = 2;
                            break;
                        case "hro":
                            tabIndex = 5;
                            break;
                        case "news":
                            tabIndex = 3;
                            break;
                        case "pedia":
                            tabIndex = 6;
                            break;
                        case "policy":
                            tabIndex = 7;
                            break;
                        case "lawsrule":
                            tabIndex = 8;
                            break;
                        case "case":
                            tabIndex = 9;
                            break;
                        case "yiliao":
                            tabIndex = 11;
                            break;
                        case "yangLao":
                            tabIndex = 10;
                            break;
                        case "gongshang":
                            tabIndex = 13;
                            break;
                        case "shiye":
                            tabIndex = 14;
                            break;
                        default:
                            tabIndex = 0;
                            break;
                    }
                    // Example: type=news with no id gives tabIndex 3. MainActivity starts,
                    // TabSelectDelayedTask(3) runs 250 ms later on this thread's Handler, and this
                    // activity finishes at once.
                    MainActivity.Companion.startMainActivity(this);
                    new Handler().postDelayed(new TabSelectDelayedTask(tabIndex), 250L);
                    finish();
                    return;
                }
                // A blank type, with or without an id, is treated like a plain launch.
                new Handler().postDelayed(new StartMainRunnable(this), 1000L);
                return;
            }

            String categoryId;
            // type is non-null here: "policy" gives "Bulletin", "question" gives "Question", and
            // any other type gives "Article". The same value is passed twice to startNewsDetail.
            if (Intrinsics.areEqual(type, "policy")) {
                categoryId = "Bulletin";
            } else if (Intrinsics.areEqual(type, "question")) {
                categoryId = "Question";
            } else {
                categoryId = "Article";
            }
            // MainActivity is started only if ActivityStack has none, so the article opens on top
            // of exactly one main screen.
            if (!ActivityStack.isActivityExist(MainActivity.class)) {
                MainActivity.Companion.startMainActivity(WelcomeActivity.this);
            }
            NewsDetailActivity.Companion.startNewsDetail(WelcomeActivity.this, articleId, categoryId, categoryId, true);
            finish();
            return;
        }

        new Handler().postDelayed(new StartMainRunnable(this), 1000L);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only for back, so the back key is consumed and never closes this screen.
        // Other keys report unhandled and never reach the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(BaseViewModel.class);
    }


    public final class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            WebActivity.Companion.start(WelcomeActivity.this, "用户协议", "https://www.portal.example/xieyi.html");
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            // super applies the default link styling first, so the colour set afterwards replaces
            // the link colour while the rest of that styling stays.
            super.updateDrawState(textPaint);

            textPaint.setColor(WelcomeActivity.this.getResources().getColor(R.color.color_3c85ed));
        }
    }

    public final class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            WebActivity.Companion.start(WelcomeActivity.this, "用户隐私协议", "https://www.portal.example/yinsi.html");
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            super.updateDrawState(textPaint);

            // The same colour override as UserAgreementSpan, so both links look alike.
            textPaint.setColor(WelcomeActivity.this.getResources().getColor(R.color.color_3c85ed));
        }
    }
}
