/*
 * Base screen that wires a data binding layout to a view model. onCreate inflates the layout,
 * takes the view model from getViewModel, registers it as a lifecycle observer and starts the
 * error observer, then initView builds the loading dialog, the permissions helper and the status
 * bar. Subclasses add their own observers in startObserve and load data in initData, both after
 * the view model is set. Toasts and the loading dialog go through runOnUiThread, so they can be
 * called from background threads. Activity results go through one launcher whose callback is
 * replaced on each startActivityResult call.
 */
package com.hrm.module_support.base;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ck.baseresoure.StatusBarUtil;
import com.ck.baseresoure.view.dialog.BaseDialog;
import com.ck.baseresoure.view.loading.IosLoadView;
import com.hrm.module_support.http.BaseViewModel;
import com.hrm.module_support.util.AppExtendKt;

import java.io.File;

import com.tbruyelle.rxpermissions2.RxPermissions;
import i7.DialogShowRunnable;
import i7.LoadingMessageRunnable;
import i7.MessageResIdToastRunnable;
import i7.PermissionRationaleConsumer;
import i7.ToastRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import support.R;

//Activity基类：DataBinding、ViewModel、加载框、提示、权限
public abstract class BaseVMActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    //loading
    public BaseDialog dialog;
    public IosLoadView loadView;
    public TextView messageView;
    public DB binding;
    public VM mViewModel;
    public RxPermissions rxPermissions;
    /**
     * Set by createImageUriAdapter10 and read by BaseSelectPictureActivity when the camera
     * replies.
     */
    public Uri cameraUri;

    //状态栏颜色,默认为白色
    public int statusBarColor = Color.WHITE;

    public final DB getBinding() {
        return binding;
    }

    public final VM getMViewModel() {
        return mViewModel;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Only takes effect if it is called before initView runs, because initView reads the colour
     * once.
     */
    public final void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    /**
     * Override it to return true to get StatusBarUtil.setDarkMode instead of setLightMode in
     * initView.
     */
    public boolean isDarkMode() {
        return false;
    }

    //获取布局文件
    public abstract int getLayoutResId();

    //获取ViewModel
    public abstract VM getViewModel();

    /**
     * ViewModelProvider keeps one instance per class for this activity, so a recreated activity
     * gets the same view model back.
     */
    public final <T extends ViewModel> T createViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep these steps in this order: startObserve reads mViewModel, so getViewModel must run
        // before it, and initData runs last so the dialog and rxPermissions from initView exist
        // when it starts work.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setLifecycleOwner(this);
        mViewModel = getViewModel();
        // The view model is added as a lifecycle observer here and removed again in onDestroy.
        getLifecycle().addObserver(mViewModel);
        startObserve();
        initView();
        initData();
    }

    //初始子布局：加载框、权限、状态栏
    public void initView() {
        View view = View.inflate(this, R.layout.app_progress_loading_layout, null);
        loadView = view.findViewById(R.id.ios_load);
        messageView = view.findViewById(R.id.tv_content);
        // The loading dialog is built once here and is shown or hidden by showLoading and
        // dismissLoading; until initView runs, dialog is null and dismissLoading does nothing.
        dialog = BaseDialog.with(this)
                .setDimAmount(0f)
                .setAnimation(0)
                .setDismissNull(false)
                .setCanceledInContentView(false)
                .setView(view)
                .create();
        rxPermissions = new RxPermissions(this);
        StatusBarUtil.setColor(this, statusBarColor, 0);
        if (isDarkMode()) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }
    }

    //初始数据
    public void initData() {
    }

    //开始监听数据变化
    public void startObserve() {
        mViewModel.getMException().observe(this, it -> {
            // These two exception types are treated as a broken answer and get the fixed
            // parse-error toast; every other exception goes to onError.
            if (it instanceof NullPointerException || it instanceof IllegalStateException) {
                getDataError();
            } else {
                onError(it);
            }
        });
    }

    public void getDataError() {
        //数据解析出错
        dismissLoading();
        showToast("数据解析出错");
    }

    /**
     * Hides the loading dialog and shows the exception's message; an exception without a message
     * shows nothing.
     */
    public void onError(Throwable e) {
        dismissLoading();
        if (e.getMessage() != null) {
            showToast(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        if (mViewModel != null) {
            getLifecycle().removeObserver(mViewModel);
        }
        // Dismissing the dialog here keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    //自定义设置 Intent ActivityResultLauncher
    public Function1<? super ActivityResult, Unit> activityResultData;

    /**
     * Registered as a field so that registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (activityResultData != null) {
                    activityResultData.invoke(result);
                }
            });

    // 自定义启动Launcher
    public final void startActivityResult(Intent intent, Function1<? super ActivityResult, Unit> activityResultData) {
        // Only the last callback given is kept, so two launches in a row both report to the second
        // one.
        this.activityResultData = activityResultData;
        activityResultLauncher.launch(intent);
    }

    /**
     * A Uri for the camera to write into: a MediaStore row on Android 10+, else a FileProvider Uri
     * (authority = package name). Null when no camera app can take it.
     */
    public final Uri createImageUriAdapter10(File tempFile) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                || cameraIntent.resolveActivity(getPackageManager()) == null) {
            showToast("相机功能异常");
            return null;
        }
        // The MediaStore volume used depends on AppExtendKt.isSDCardAvailable; tempFile is only
        // used below Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cameraUri = getContentResolver().insert(AppExtendKt.isSDCardAvailable()
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        } else {
            cameraUri = FileProvider.getUriForFile(this, getPackageName(), tempFile);
        }
        return cameraUri;
    }

    //带提醒的权限请求
    public void requestPermissionWithTip(String[] array, String tip, Function0<Unit> agree, Function0<Unit> deny) {
        // The permission result goes to PermissionRationaleConsumer together with both callbacks
        // and the tip text.
        rxPermissions.request(array)
                .subscribe(new PermissionRationaleConsumer(agree, this, tip, array, deny, 0));
    }

    // 显示Toast
    public final void showToast(@StringRes int toast) {
        runOnUiThread(new MessageResIdToastRunnable(this, toast, 0));
    }

    public final void showToast(String toast) {
        runOnUiThread(new ToastRunnable(this, toast, 0));
    }

    /**
     * Same as showToast, but passes 1 instead of 0 to ToastRunnable.
     */
    public final void showViewToast(String toast) {
        runOnUiThread(new ToastRunnable(this, toast, 1));
    }

    // 显示加载框
    public final void showLoading() {
        // Uses the default text "请稍候..." and passes true as isCanEsc.
        showLoading("请稍候...", true);
    }

    public final void showLoading(boolean isCanEsc) {
        runOnUiThread(new DialogShowRunnable(this, isCanEsc, 0));
    }

    public final void showLoading(String msg, boolean isCanEsc) {
        runOnUiThread(new LoadingMessageRunnable(this, isCanEsc, msg, 0));
    }

    public final void dismissLoading() {
        // Posted to the UI thread; a null dialog, which is the case before initView, is skipped.
        runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
}
