/*
 * Binds a task-group row whose layout root is itself a TaskGroupView. bind casts the root once and
 * passes that same object as rootView, newGroupFirst and newGroupSecond, so no child is looked up
 * and all three fields share one view. inflate inflates the layout resource, optionally adds it to
 * the parent, then calls bind.
 */
package com.teldalio.mitangtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.mitangtv.ui.activity.task.widget.TaskGroupView;

public final class WelfareCenterSubNewItemBinding implements ViewBinding {
  @NonNull
  public final TaskGroupView rootView;

  @NonNull
  public final TaskGroupView newGroupFirst;

  @NonNull
  public final TaskGroupView newGroupSecond;

  public WelfareCenterSubNewItemBinding(@NonNull TaskGroupView rootView,
      @NonNull TaskGroupView newGroupFirst, @NonNull TaskGroupView newGroupSecond) {
    this.rootView = rootView;
    this.newGroupFirst = newGroupFirst;
    this.newGroupSecond = newGroupSecond;
  }

  @Override
  @NonNull
  public TaskGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareCenterSubNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareCenterSubNewItemBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    TaskGroupView newGroupFirst = (TaskGroupView) rootView;

    return new WelfareCenterSubNewItemBinding(newGroupFirst, newGroupFirst, newGroupFirst);
  }
}
