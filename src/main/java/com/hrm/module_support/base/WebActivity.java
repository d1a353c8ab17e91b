/*
 * Hosts an X5 web page given by a title and URL, and wires the page's title, load progress and
 * file uploads into this screen. The web view calls back through the Callbacks methods here.
 * Titles and progress update the title bar and progress bar. A file request stores the WebView's
 * callback, shows a camera-or-gallery dialog and asks for permissions. The stored callback is then
 * answered by the shared picked handler, or with null on any cancel or denial. Companion.start
 * fills the title and url extras that initData reads.
 */
package com.hrm.module_support.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ck.baseresoure.AndroidBug5497Workaround;
import com.hrm.sdb.R;
import com.hrm.module_support.http.BaseViewModel;
import com.hrm.sdb.ui.BackClickListener;
import com.hrm.sdb.ui.CloseClickListener;
import com.hrm.sdb.ui.X5SdbWebView;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import databinding.ActivityWebBinding;
import i7.LaunchCameraAction;
import i7.PermissionDeniedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebActivity extends BaseVMActivity<ActivityWebBinding, BaseViewModel> implements X5SdbWebView.Callbacks {

    public static final Companion Companion = new Companion();
    /**
     * Set up in initData as a horizontal bar from 0 to 100 that a tap outside does not dismiss.
     */
    public ProgressDialog downloadProgressDialog;
    /**
     * Pending multi-file callback from onShowFileChooser; non-null only while a choice is
     * outstanding, and reset to null once it is answered.
     */
    public ValueCallback<Uri[]> filesCallback;
    /**
     * Pending single-file callback from openFileChooser; same lifecycle as filesCallback.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Both launchers are registered in the constructor because activity result registration has to
     * happen before the activity starts; they share the one picked handler.
     */
    public final ActivityResultLauncher<Uri> launcher;
    public final ActivityResultLauncher<String> galleryLauncher;

    public WebActivity() {
        // Delivers a picked Uri to whichever callback is pending: the single-file one gets the Uri
        // itself and the multi-file one gets a one-element array. Each is nulled after use so it
        // is answered only once. A null Uri means the picker returned nothing, so clearCallbacks
        // answers both with null.
        ActivityResultCallback<Uri> picked =
                uri -> {
                    if (uri != null) {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(uri);
                            fileCallback = null;
                        }
                        if (filesCallback != null) {
                            filesCallback.onReceiveValue(new Uri[]{uri});
                            filesCallback = null;
                        }
                    } else {
                        // 用户取消选择，通知WebView取消操作
                        clearCallbacks();
                    }
                };
        this.launcher = registerForActivityResult(new c.TakePictureIntoUri(), picked);
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), picked);
    }

    /**
     * Runs LaunchCameraAction once camera and storage permissions are granted. On denial the
     * pending callbacks are answered with null before the toast, so the page is not left waiting
     * on a chooser that never opened.
     */
    private void requestCameraPermissions() {
        String[] cameraPermissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        requestPermissionWithTip(
                cameraPermissions,
                "拍照需要获得相机和存储权限",
                new LaunchCameraAction(this),
                () -> {
                    clearCallbacks();
                    new PermissionDeniedAction(this).showPermissionToast();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Same pattern as requestCameraPermissions with storage permissions only. On grant it opens a
     * content picker for any image type, and its result goes to the shared picked handler.
     */
    private void requestGalleryPermissions() {
        String[] galleryPermissions = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        requestPermissionWithTip(
                galleryPermissions,
                "浏览相册需要获得存储权限",
                () -> {
                    galleryLauncher.launch("image/*");
                    return Unit.INSTANCE;
                },
                () -> {
                    clearCallbacks();
                    new PermissionDeniedAction(this).showPermissionToast();
                    return Unit.INSTANCE;
                }
        );
    }

    public final ValueCallback<Uri[]> getCallBacks() {
        return filesCallback;
    }

    public final void setCallBacks(@Nullable ValueCallback<Uri[]> value) {
        filesCallback = value;
    }

    public final ValueCallback<Uri> getCallBack() {
        return fileCallback;
    }

    public final void setCallBack(@Nullable ValueCallback<Uri> value) {
        fileCallback = value;
    }

    /**
     * Answers each pending callback with null, which tells the WebView the file choice was
     * cancelled, then drops it. Every cancel and denial path calls this; with nothing pending it
     * does nothing.
     */
    public final void clearCallbacks() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
        if (filesCallback != null) {
            filesCallback.onReceiveValue(null);
            filesCallback = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel(BaseViewModel.class);
    }

    //选择拍照或相册
    public final void showCameraAndGalleryDialog(
            Function0<Unit> cancelFun,
            Function0<Unit> cameraFun,
            Function0<Unit> galleryFun
    ) {
        // Item 0 runs cameraFun and any other index runs galleryFun. The Cancel button and
        // dismissal by back key or outside tap both run cancelFun, so every way out of the dialog
        // leads to one of the three actions.
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册中选择"}, (dialog, which) -> {
                    if (which == 0) {
                        cameraFun.invoke();
                    } else {
                        galleryFun.invoke();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> cancelFun.invoke())
                .setOnCancelListener(dialog -> cancelFun.invoke())
                .show();
    }

    @Override
    public void initData() {
        super.initData();
        AndroidBug5497Workaround.assistActivity(this);
        downloadProgressDialog = new ProgressDialog(this);
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadProgressDialog.setMessage("正在下载......");
        downloadProgressDialog.setCanceledOnTouchOutside(false);
        downloadProgressDialog.setMax(100);
        View back = getBinding().titleBar.flBack;
        // Back goes through onBackPressed, so it steps back in page history first; clicks closer
        // together than 300 ms are dropped by the listener.
        back.setOnClickListener(new BackClickListener(300L, back, this));


        // The close button, made visible here, finishes the activity outright whatever the page
        // history.
        getBinding().titleBar.flClose.setVisibility(View.VISIBLE);
        View close = getBinding().titleBar.flClose;
        close.setOnClickListener(new CloseClickListener(300L, close, this));
        // The title starts as the intent extra and is replaced when the page reports its own. The
        // web view gets this activity as its Callbacks, which is how title, progress and file
        // requests reach it.
        getBinding().titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        //内容
        getBinding().webView.loadFywUrl(this, getIntent().getStringExtra("url"), this);

    }

    /**
     * A null title from the page falls back to the intent's title extra, so the bar is never set
     * to null by the page.
     */
    public void getTitle(@Nullable String title) {
        boolean handled;
        if (title != null) {
            getBinding().titleBar.tvTitle.setText(title);
            handled = true;
        } else {
            handled = false;
        }
        if (!handled) {
            getBinding().titleBar.tvTitle.setText(getIntent().getStringExtra("title"));
        }
    }
    /**
     * Keeps the WebView's single-file callback and lets the user choose camera or gallery. The
     * callback is answered later by the picked handler or by clearCallbacks, never directly here.
     */
    @Override
    public void getFile(@NonNull ValueCallback<Uri> uploadFile) {
        setCallBack(uploadFile);

        showCameraAndGalleryDialog(
                // 取消选择
                () -> {
                    clearCallbacks();
                    return Unit.INSTANCE;
                },
                // 点击拍照
                () -> {
                    requestCameraPermissions();
                    return Unit.INSTANCE;
                },
                // 点击相册
                () -> {
                    requestGalleryPermissions();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Multi-file counterpart of getFile; the picked handler still answers with a one-element
     * array, since both pickers return a single Uri.
     */
    @Override
    public void getFiles(@NonNull ValueCallback<Uri[]> uploadFile) {
        setCallBacks(uploadFile);
        showCameraAndGalleryDialog(
                // 取消选择
                () -> {
                    clearCallbacks();
                    return Unit.INSTANCE;
                },
                // 点击拍照
                () -> {
                    requestCameraPermissions();
                    return Unit.INSTANCE;
                },
                // 点击相册
                () -> {
                    requestGalleryPermissions();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * At 100 the bar is hidden instead of being filled, so a finished load leaves no bar on
     * screen.
     */
    @Override
    public void onProgress(int progress) {
        if (progress == 100) {
            getBinding().progressBar.setVisibility(View.GONE);
        } else {
            getBinding().progressBar.setProgress(progress);
        }
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * A blank or null title becomes the app name, and a blank or null url becomes an empty
         * string. For example, start(ctx, "  ", null) puts the app name as the title and "" as the
         * url. With a null context nothing is started.
         */
        public final void start(@Nullable Context context, @Nullable String title, @Nullable String url) {
            Intent intent = new Intent(context, WebActivity.class);
            boolean titleBlank;
            if (title != null && !StringsKt.isBlank(title)) {
                titleBlank = false;
            } else {
                titleBlank = true;
            }

            if (titleBlank) {
                intent.putExtra("title", context != null ? context.getString(R.string.app_name) : null);
            } else {
                intent.putExtra("title", title);
            }

            boolean urlBlank;
            if (url != null && !StringsKt.isBlank(url)) {
                urlBlank = false;
            } else {
                urlBlank = true;
            }

            if (urlBlank) {
                intent.putExtra("url", "");
            } else {
                intent.putExtra("url", url);
            }

            if (context != null) {
                context.startActivity(intent);
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Steps back in page history unless the bundled error page that SdbWebViewClient loads on
        // main-frame failures is showing; in that case back leaves the activity.
        if (getBinding().webView.canGoBack() && !Intrinsics.areEqual(getBinding().webView.getUrl(), "file:///android_asset/h5_error.html")) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the X5 web view cache on every exit, then releases the web view.
        QbSdk.clearAllWebViewCache(this, true);
        getBinding().webView.destroy();
    }
}
