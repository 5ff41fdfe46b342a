/*
 * Binds a common task-group row whose layout root is itself a TaskGroupView. bind does no child
 * lookups: it casts the root once and passes that object as rootView, taskGroupFirst and
 * taskGroupSecond, so all three fields point at one view. inflate inflates the layout resource,
 * optionally adds it to the parent, then calls bind.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.mitangtv.ui.activity.task.widget.TaskGroupView;

public final class WelfareCenterSubCommonItemBinding implements ViewBinding {
  @NonNull
  public final TaskGroupView rootView;

  @NonNull
  public final TaskGroupView taskGroupFirst;

  @NonNull
  public final TaskGroupView taskGroupSecond;

  public WelfareCenterSubCommonItemBinding(@NonNull TaskGroupView rootView,
      @NonNull TaskGroupView taskGroupFirst, @NonNull TaskGroupView taskGroupSecond) {
    this.rootView = rootView;
    this.taskGroupFirst = taskGroupFirst;
    this.taskGroupSecond = taskGroupSecond;
  }

  @Override
  @NonNull
  public TaskGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterSubCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558687, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterSubCommonItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TaskGroupView.
    TaskGroupView taskGroupFirst = (TaskGroupView) rootView;

    return new WelfareCenterSubCommonItemBinding(taskGroupFirst, taskGroupFirst, taskGroupFirst);
  }
}
