/*
 * Base activity that combines a data-binding layout, a shared BaseViewModel, a loading dialog,
 * permission requests, activity-result launching and a camera output Uri. onCreate runs in a fixed
 * order. It reads the status bar colour, obtains the ViewModel and adds it as a lifecycle
 * observer, starts watching its exception LiveData, sets the layout from getLayoutResId, and then
 * calls initView and initData, which subclasses may override. progressDialog, tvContent and
 * rxPermissions are assigned only in initView, so the loading, error and permission helpers rely
 * on it having run. onDestroy removes the ViewModel observer and cancels mainScope.
 */
package com.hrm.sdb.base;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ck.baseresoure.StatusBarUtil;
import com.ck.baseresoure.view.dialog.BaseDialog;
import com.ck.baseresoure.view.loading.IosLoadView;
import com.hrm.sdb.R;
import com.hrm.sdb.http.BaseViewModel;
import com.lxj.xpopup.XPopup;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.hrm.module_support.util.AppExtendKt;

//Activity基类
public abstract class BaseVMActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements CoroutineScope, LifecycleObserver {

    /**
     * Cancelled in onDestroy, so coroutines launched in this scope stop when the activity is
     * destroyed.
     */
    public final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    //loading、DataBinding、ViewModel
    public BaseDialog progressDialog;
    public IosLoadView iosLoadView;
    public TextView tvContent;
    public DB binding;
    public BaseViewModel mViewModel;
    public RxPermissions rxPermissions;
    /**
     * Set by createImageUriAdapter10 and read back through getCameraUri; it holds the location the
     * camera app is asked to write to.
     */
    public Uri cameraUri;

    //状态栏颜色,默认为白色
    public int statusBarColor = Color.WHITE;

    //设置状态栏背景色
    public final void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public final int getStatusBarColor() {
        return statusBarColor;
    }

    public final BaseDialog getProgressDialog() {
        return progressDialog;
    }

    public final void setProgressDialog(BaseDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public final IosLoadView getIosLoadView() {
        return iosLoadView;
    }

    public final void setIosLoadView(IosLoadView iosLoadView) {
        this.iosLoadView = iosLoadView;
    }

    public final TextView getTvContent() {
        return tvContent;
    }

    public final void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public final DB getBinding() {
        return binding;
    }

    public final void setBinding(DB binding) {
        this.binding = binding;
    }

    public final BaseViewModel getMViewModel() {
        return mViewModel;
    }

    public final void setMViewModel(BaseViewModel mViewModel) {
        this.mViewModel = mViewModel;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public final void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    /**
     * Subclasses override this to choose the status bar icon mode in initView: true calls
     * setDarkMode, false calls setLightMode.
     */
    public boolean isDarkMode() {
        return false;
    }

    /**
     * When true, initView turns off fitsSystemWindows on the content root, so the layout can draw
     * under the system bars.
     */
    public boolean isFullTransparent() {
        return false;
    }

    //获取布局文件
    public abstract int getLayoutResId();

    //初始子布局
    public void initView() {
        //初始化加载弹框
        View view = View.inflate(this, R.layout.app_progress_loading_layout, null);

        // Both views come from the loading layout inflated just above, not from the activity
        // layout, so showLoading can change the dialog's message.
        iosLoadView = view.findViewById(R.id.ios_load);
        tvContent = view.findViewById(R.id.tv_content);

        // Built once here with no dimming and no animation; every showLoading and dismissLoading
        // call reuses this one dialog.
        progressDialog = BaseDialog.with(this)
                .setDimAmount(0f)
                .setAnimation(0)
                .setDismissNull(false)
                .setCanceledInContentView(false)
                .setView(view)
                .create();

        // Created here, so requestPermissionWithTip works only after initView has run.
        setRxPermissions(new RxPermissions(this));

        if (isDarkMode()) {
            // Both branches apply the same colour; only the icon mode differs.
            StatusBarUtil.setColor(this, statusBarColor, 0);
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setColor(this, statusBarColor, 0);
            StatusBarUtil.setLightMode(this);
        }
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(!isFullTransparent());
    }

    //初始数据
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the WHITE field default with the app's white colour resource before initView
        // reads statusBarColor.
        statusBarColor = AppExtendKt.colorInApp(this, R.color.white);

        // 初始化viewModel
        setMViewModel(new ViewModelProvider(this).get(BaseViewModel.class));
        //同时添加绑定，防止内存泄漏
        getLifecycle().addObserver(getMViewModel());

        // 观察数据变化
        startObserve();
        setContentView(getLayoutResId());

        // 初始化Binding
        setBinding(DataBindingUtil.setContentView(this, getLayoutResId()));

        // 初始化
        initView();

        // Runs after initView, so the dialog, the binding and the permission helper already exist
        // when initData runs.
        initData();

    }

    //开始监听数据变化
    public void startObserve() {
        //错误数据
        getMViewModel().getMException().observe(this, it -> {
            // NullPointerException and IllegalStateException are treated as parse failures, which
            // dismiss the loading dialog and show a toast. Any other throwable goes to onError,
            // which leaves the dialog showing.
            if (it instanceof NullPointerException || it instanceof IllegalStateException) {
                //数据解析出错
                getDataError();
            } else {
                //其他错误
                onError(it);
            }
        });
    }

    public void getDataError() {
        //数据解析出错
        dismissLoading();
        showToast("数据解析出错");
    }

    public void onError(Throwable e) {
        //其他错误
        String message = e.getMessage();
        // A throwable with no message produces no toast.
        if (message != null) {
            showToast(message);
        }
    }

    @Override
    public void onDestroy() {

        // Undoes the observer registration made in onCreate, and cancels mainScope before the
        // superclass finishes destruction.
        getLifecycle().removeObserver(getMViewModel());
        CoroutineScopeKt.cancel(mainScope, null);

        super.onDestroy();
    }

    //自定义设置 Intent ActivityResultLauncher
    public Function1<? super ActivityResult, Unit> activityResultData;

    /**
     * Registered in a field initializer, during construction, because the result API requires
     * registration before the activity starts. The callback reads activityResultData when the
     * result arrives, so each result goes to the handler stored most recently.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        //回调数据
                        if (activityResultData != null) {
                            // When no handler is set, the result is dropped.
                            activityResultData.invoke(result);
                        }
                    });

    @SuppressWarnings("unchecked")
    public final Function1<ActivityResult, Unit> getActivityResultData() {
        // The field accepts a handler for any supertype of ActivityResult; the cast only narrows
        // the declared type for callers.
        return (Function1<ActivityResult, Unit>) activityResultData;
    }

    public final void setActivityResultData(Function1<? super ActivityResult, Unit> activityResultData) {
        this.activityResultData = activityResultData;
    }

    public void setCameraUri(Uri uri) {
        cameraUri = uri;
    }

    public Uri getCameraUri() {
        return cameraUri;
    }

    /**
     * Returns null after a toast when the device lacks a camera or no app handles
     * ACTION_IMAGE_CAPTURE. Otherwise the chosen Uri is stored in cameraUri and also returned. On
     * API 24 to 28, a FileProvider content Uri wraps tempFile, using the package name as the
     * authority. Below 24, a plain file Uri is used.
     */
    public final Uri createImageUriAdapter10(File tempFile) {
        // 1. 创建一个隐式 Intent，用于请求相机应用拍摄照片
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 2. 确保设备支持相机功能，且存在接收拍摄照片 Intent 的应用
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                || cameraIntent.resolveActivity(getPackageManager()) == null) {
            showToast("相机功能异常");
            return null;
        }
        // 3. 创建一个 content URI，用于存储拍摄的照片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //兼容Android 10版本获取用于给相机传值的 Uri
            if (AppExtendKt.isSDCardAvailable()) {
                // On API 29 and above, tempFile is ignored; a new empty MediaStore image row is
                // inserted on external or internal storage, depending on isSDCardAvailable.
                setCameraUri(
                        getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new ContentValues()
                        )
                );
            } else {
                //为手机内部文件
                setCameraUri(
                        getContentResolver().insert(
                                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                                new ContentValues()
                        )
                );
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过 FileProvider 获取 content:URI
            setCameraUri(
                    FileProvider.getUriForFile(
                            this, getPackageName(), tempFile
                    )
            );
        } else {
            //直接使用文件 Uri
            setCameraUri(Uri.fromFile(tempFile));
        }
        // 4. 返回 content URI
        return getCameraUri();
    }

    // 自定义启动Launcher
    public final void startActivityResult(Intent intent, Function1<? super ActivityResult, Unit> activityResultData) {
        // Stores the handler before launching, so the shared launcher's callback sends this
        // launch's result to it. A later call replaces the handler for any launch still pending.
        this.activityResultData = activityResultData;
        activityResultLauncher.launch(intent);
    }

    public final void showCameraAndGalleryDialog(
            Function0<Unit> cancelFun,
            Function0<Unit> cameraFun,
            Function0<Unit> galleryFun
    ) {

    }

    //带提醒的权限请求
    @SuppressLint("CheckResult")
    public void requestPermissionWithTip(
            String[] array,
            String tip,
            Function0<Unit> agree,
            Function0<Unit> deny
    ) {
        //先检查权限,再进行操作
        getRxPermissions().request(array)
                .subscribe(isGranted -> {
                    // RxPermissions request emits one combined result for the whole array, so
                    // agree runs only when every permission is granted. On denial, a confirm
                    // dialog shows tip. Confirming opens this app's system settings page and calls
                    // neither callback, while cancelling runs deny.
                    if (isGranted) {
                        //已经获取对应权限
                        agree.invoke();
                    } else {
                        //被永久拒绝授权，请手动授予对应的权限
                        new XPopup.Builder(this)
                                .asConfirm(
                                        null, tip,
                                        "取消", "确定",
                                        () -> {
                                            //调起系统的设置页
                                            startActivity(
                                                    new Intent(
                                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                            Uri.fromParts("package", getPackageName(), null)
                                                    )
                                            );
                                        }, () -> {
                                            deny.invoke();
                                        }, false
                                )
                                .show();

                    }
                });
    }

    // 发送广播
    public void sendBroadCastReceiver(Intent intent) {
        // Goes only to receivers registered with LocalBroadcastManager inside this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // 显示Toast
    public final void showToast(@StringRes int toast) {
        // Posting through runOnUiThread lets this be called from any thread; on the UI thread it
        // runs immediately.
        this.runOnUiThread(() -> Toast.makeText(this, toast, Toast.LENGTH_SHORT).show());
    }

    public final void showToast(String toast) {
        this.runOnUiThread(() -> Toast.makeText(this, toast, Toast.LENGTH_SHORT).show());
    }

    // 显示加载框
    public final void showLoading() {
        // Uses the default message and lets the user cancel the dialog.
        showLoading("请稍候...", true);
    }

    // 显示加载框
    public final void showLoading(boolean isCanEsc) {
        // Leaves tvContent showing whatever message was set last, unlike the overload that takes
        // msg.
        this.runOnUiThread(() -> {
            progressDialog.setCanceledOnTouchOutside(isCanEsc)
                    .setCancelable(isCanEsc);
            progressDialog.show();
        });
    }

    // 显示加载框
    public final void showLoading(String msg, boolean isCanEsc) {
        this.runOnUiThread(() -> {
            tvContent.setText(msg);
            progressDialog.setCanceledOnTouchOutside(isCanEsc)
                    .setCancelable(isCanEsc);
            progressDialog.show();
        });

    }

    public final void dismissLoading() {
        // Posted to the UI thread like showLoading, so a show and a dismiss issued from background
        // threads run in the order they were called.
        this.runOnUiThread(() -> progressDialog.dismiss());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Exposes mainScope's context, so coroutines launched on this activity are cancelled
        // together with mainScope in onDestroy.
        return mainScope.getCoroutineContext();
    }
}
