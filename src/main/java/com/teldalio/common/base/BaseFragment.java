package com.teldalio.common.base;

import android.view.View;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.ToastUtils;

/**
 * Fragment base of the app: its content view, the host activity and toasts.
 */
public abstract class BaseFragment extends Fragment {

  /**
   * The view this fragment shows; set by the subclass when it creates it.
   */
  protected View contentView;

  @Nullable public View getContentView() {
    return contentView;
  }

  public FragmentActivity getHostActivity() {
    return requireActivity();
  }

  public void showToast(@Nullable String message) {
    ToastUtils.INSTANCE.showToast(requireContext(), message, Toast.LENGTH_SHORT);
  }

  public void showToast(@StringRes int resId) {
    ToastUtils.INSTANCE.showToastRes(requireContext(), resId, Toast.LENGTH_SHORT);
  }
}
