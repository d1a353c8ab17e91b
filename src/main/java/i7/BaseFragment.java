/*
 * Generic base for fragments built on a data-binding layout and a BaseViewModel. onCreateView
 * inflates the binding once and reuses it for later views. onViewCreated then sets up the view
 * model, the permission helper, the loading dialog and the error observer. onResume calls
 * onFragmentFirstVisible only once per instance. The helpers for toasts and loading post their
 * work to the UI thread, and results of started activities go to the last callback passed in.
 */
package i7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ck.baseresoure.view.dialog.BaseDialog;
import com.ck.baseresoure.view.loading.IosLoadView;
import com.hrm.module_support.bean.PermissionBean;
import com.hrm.module_support.http.BaseViewModel;

import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import support.R;

/**
 * Fragment base: data-binding layout, view model, loading dialog, toasts and permission requests.
 * onFragmentFirstVisible runs the first time the fragment is resumed (shown).
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public BaseDialog dialog;
    public IosLoadView loadView;
    public TextView messageView;
    public DB binding;
    public VM mViewModel;
    public Context mContext;
    public RxPermissions rxPermissions;
    /**
     * Cleared on the first onResume, so onFragmentFirstVisible runs once per fragment instance
     * even when the view is rebuilt.
     */
    private boolean firstVisible = true;

    public abstract int layoutRes();

    public abstract VM getViewModel();

    public abstract void onFragmentFirstVisible();

    public final DB getBinding() {
        return binding;
    }

    public final VM getMViewModel() {
        return mViewModel;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * The owner scopes the instance: the same owner and class return the same view model, for
     * example across configuration changes.
     */
    public final <T extends ViewModel> T createViewModel(Fragment owner, Class<T> cls) {
        return new ViewModelProvider(owner).get(cls);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A pager takes a page's view down when it is two pages away and asks for it again on the
        // way back. The page keeps its one view, with what onFragmentFirstVisible set up on it
        // (adapters, and observers owned by the fragment, which must not be added twice).
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        } else if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        // Each new view has a new view lifecycle owner, so this is set on every call, including
        // when the binding is reused.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getViewModel();
        // The view model receives this fragment's lifecycle events, not only those of the view.
        getLifecycle().addObserver(mViewModel);
        rxPermissions = new RxPermissions(requireActivity());
        View loading = View.inflate(mContext, R.layout.app_progress_loading_layout, null);
        loadView = loading.findViewById(R.id.ios_load);
        messageView = loading.findViewById(R.id.tv_content);
        dialog = BaseDialog.with(mContext)
                .setDimAmount(0f)
                .setAnimation(0)
                .setDismissNull(false)
                .setCanceledInContentView(false)
                .setView(loading)
                .create();
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again in the next onViewCreated.
        mViewModel.getMException().observe(getViewLifecycleOwner(), it -> {
            if (it instanceof NullPointerException || it instanceof IllegalStateException) {
                getDataError();
            } else if (it.getMessage() != null) {
                dismissLoading();
                showToast(it.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog with the view, so it is not left showing after its screen is gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    public void getDataError() {
        dismissLoading();
        // Shows a fixed error toast and hides the loading dialog.
        showToast("数据解析出错");
    }

    //自定义设置 Intent ActivityResultLauncher
    public Function1<? super ActivityResult, Unit> activityResultData;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as the activity result API requires.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (activityResultData != null) {
                    activityResultData.invoke(result);
                }
            });

    /**
     * The callback is stored in one shared field, so a second launch before the first result
     * arrives replaces the first callback.
     */
    public final void startActivityResult(Intent intent, Function1<? super ActivityResult, Unit> activityResultData) {
        this.activityResultData = activityResultData;
        activityResultLauncher.launch(intent);
    }

    //带提醒的权限请求
    public void requestPermissionWithTip(String[] array, String tip, Function0<Unit> agree, Function0<Unit> deny) {
        // Grant and denial are handled in PermissionRationaleConsumer, which receives both
        // callbacks, this fragment, the tip and the requested permissions.
        rxPermissions.request(array)
                .subscribe(new PermissionRationaleConsumer(agree, this, tip, array, deny, 1));
    }

    //带提醒的权限请求：提示中列出所需权限
    public void requestPermissionWithTipList(String[] array, List<PermissionBean> list, Function0<Unit> agree, Function0<Unit> deny) {
        // Joins each bean's tip with spaces after a fixed prefix. For tips A and B, the result is
        // the prefix followed by "A B"; trim removes the final space.
        StringBuilder tip = new StringBuilder("需要获得以下权限：");
        for (PermissionBean bean : list) {
            tip.append(bean.getTip()).append(' ');
        }
        requestPermissionWithTip(array, tip.toString().trim(), agree, deny);
    }

    public final void showToast(String toast) {
        // requireActivity throws if the fragment is not attached, so these helpers must only be
        // called while it is.
        requireActivity().runOnUiThread(() -> com.ck.baseresoure.view.toast.CustomToast.showToast(mContext, toast));
    }

    public final void showToast(@StringRes int toast) {
        requireActivity().runOnUiThread(new MessageResIdToastRunnable(this, toast, 1));
    }

    public final void showViewToast(String toast) {
        showToast(toast);
    }

    public final void showToast(String title, String msg) {
        showToast(title + msg);
    }

    //数据处理：success 失败（无数据）时交给 noData
    public final void handleData(Function0<Unit> success, Function1<? super String, Unit> noData) {
        // Any exception from success is routed to noData with its message, or with an empty string
        // when the message is null.
        try {
            success.invoke();
        } catch (Exception e) {
            noData.invoke(e.getMessage() == null ? "" : e.getMessage());
        }
    }

    public final void showLoading() {
        showLoading("请稍候...");
    }

    public final void showLoading(String msg) {
        requireActivity().runOnUiThread(new LoadingMessageRunnable(this, true, msg, 1));
    }

    public final void showLoading(boolean isCanEsc) {
        requireActivity().runOnUiThread(new DialogShowRunnable(this, isCanEsc, 1));
    }

    public final void dismissLoading() {
        // Null until the first onViewCreated, so a call before that is ignored.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
