/*
 * Base for full-screen Material bottom sheet dialogs whose layout uses data binding. onViewCreated
 * binds the view, finds the sheet container, stretches it to the screen size and fetches its
 * BottomSheetBehavior, and only then calls the subclass hooks initView and initData. A
 * BaseViewModel is created and registered as a lifecycle observer on the first onResume only.
 * onDestroy unregisters it and cancels the fragment's own main-thread coroutine scope. Dismiss and
 * cancel events reach optional listeners after the superclass has handled them.
 */
package i7;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hrm.module_support.http.BaseViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import com.hrm.module_support.util.AppExtendKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseBottomSheetFragment<B extends ViewDataBinding> extends BottomSheetDialogFragment implements CoroutineScope {
   public FrameLayout rootView;
   public BottomSheetBehavior<FrameLayout> behavior;
   public BaseViewModel viewModel;
   public DialogInterface.OnDismissListener dismissListener;
   public DialogInterface.OnCancelListener cancelListener;
   /**
    * Set once the view model exists. It stops a later resume from creating and registering it
    * again, and it tells onDestroy whether there is an observer to remove.
    */
   public boolean initialized;
   public final CoroutineScope scope;
   public B binding;

   /**
    * Like the other checked getters here, throws UninitializedPropertyAccessException while the
    * field is null, so it works only after onViewCreated. The return after the throw call is never
    * reached.
    */
   public final BottomSheetBehavior<FrameLayout> getBehavior() {
      BottomSheetBehavior<FrameLayout> behavior = this.behavior;
      if (behavior != null) {
         return behavior;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("behavior");
         return null;
      }
   }

   /**
    * Null is rejected, so a setter can't clear its field.
    */
   public final void setBehavior(BottomSheetBehavior<FrameLayout> behavior) {
      Intrinsics.checkNotNullParameter(behavior, "<set-?>");
      this.behavior = behavior;
   }

   public final B getBinding() {
      B binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   public final void setBinding(B binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   /**
    * Throws, naming mViewModel, until the first onResume. onViewCreated runs before that, so
    * initView and initData can't use it.
    */
   public final BaseViewModel getMViewModel() {
      BaseViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         return null;
      }
   }

   public final void setMViewModel(BaseViewModel viewModel) {
      Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   public final FrameLayout getRootView() {
      FrameLayout rootView = this.rootView;
      if (rootView != null) {
         return rootView;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
         return null;
      }
   }

   public final void setRootView(FrameLayout rootView) {
      Intrinsics.checkNotNullParameter(rootView, "<set-?>");
      this.rootView = rootView;
   }

   public final DialogInterface.OnDismissListener getOnDismissListener() {
      return this.dismissListener;
   }

   public final void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
      this.dismissListener = dismissListener;
   }

   public final DialogInterface.OnCancelListener getOnCancelListener() {
      return this.cancelListener;
   }

   public final void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
      this.cancelListener = cancelListener;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Nothing extra happens when no listener is set.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      DialogInterface.OnDismissListener dismissListener = this.dismissListener;
      if (dismissListener != null) {
         dismissListener.onDismiss(dialog);
      }

   }

   public abstract void initView();

   public abstract void initData();

   /**
    * Colour 0 is fully transparent. This needs rootView, so call it from initView or later.
    */
   public final void setBackgroundTransparent() {
      this.getRootView().setBackgroundColor(0);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onCancel(dialog);
      DialogInterface.OnCancelListener cancelListener = this.cancelListener;
      if (cancelListener != null) {
         cancelListener.onCancel(dialog);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // A null bind result fails the next check. The cast to B is unchecked under erasure, so a
      // wrong binding class only fails where the subclass uses it.
      ViewDataBinding bind = DataBindingUtil.bind(view);
      Intrinsics.checkNotNull(bind);
      Intrinsics.checkNotNullExpressionValue(bind, "bind(view)!!");
      this.setBinding((B) bind);
      Dialog dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      // Needs a non-null dialog. The Material container id is looked up in that dialog and the
      // result is cast to FrameLayout.
      View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      Intrinsics.checkNotNullExpressionValue(bottomSheet, "dialog!!.findViewById(co\u2026R.id.design_bottom_sheet)");
      this.setRootView((FrameLayout) bottomSheet);
      // Let the bottom sheet fill the whole screen
      ViewGroup.LayoutParams heightParams = this.getRootView().getLayoutParams();
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      heightParams.height = AppExtendKt.getScreenHeight(context);
      // Both reads give the same LayoutParams object. If the screen helpers return 1080 and 2340,
      // that one object ends up 1080 wide and 2340 high.
      ViewGroup.LayoutParams widthParams = this.getRootView().getLayoutParams();
      context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      widthParams.width = AppExtendKt.getScreenWidth(context);
      // Must follow setRootView, since from() takes the container.
      BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(this.getRootView());
      Intrinsics.checkNotNullExpressionValue(behavior, "from(rootView)");
      this.setBehavior(behavior);

      // Any exception from initView or initData is thrown on. If initView throws, initData does
      // not run.
      try {
         this.initView();
         this.initData();
      } catch (Exception e) {
         throw e;
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if (!this.initialized) {
         // Scoped to this fragment. Because it is added to the lifecycle while already resumed,
         // the observer is brought through the earlier lifecycle events at once.
         BaseViewModel model = (new ViewModelProvider(this)).get(BaseViewModel.class);
         Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026aseViewModel::class.java)");
         this.setMViewModel(model);
         BaseViewModel viewModel = this.getMViewModel();
         Lifecycle lifecycle = this.getLifecycle();
         Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
         lifecycle.addObserver(viewModel);
         AppExtendKt.MyLog("onFragmentFirstVisible");
         this.initialized = true;
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      AppExtendKt.MyLog("onDestroy");
      // Skipped when onResume never ran, because getMViewModel would throw.
      if (this.initialized) {
         this.getLifecycle().removeObserver(this.getMViewModel());
      }
      // Cancels every coroutine started in this scope.
      CoroutineScopeKt.cancel(this.scope, null);

   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.scope.getCoroutineContext();
   }

   public BaseBottomSheetFragment() {
      super();
      // MainScope pairs a supervisor job with the main dispatcher.
      this.scope = CoroutineScopeKt.MainScope();
   }
}
