/*
 * Wraps the view_content_layout layout, whose ShapeFrameLayout root holds an arrow image, title
 * and content text views, and a TextView named tvLine. inflate builds the tree from the resource,
 * optionally attaches it, and calls bind. bind resolves all four children by ID or throws, so a
 * returned binding always has every field set.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ViewContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewContentLayoutBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvLine, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the root. The addView below then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks to the code after
    // the block, with id still holding the ID that failed.
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ShapeFrameLayout.
      return new ViewContentLayoutBinding((ShapeFrameLayout) rootView, ivRightArrow, tvContent,
          tvLine, tvTitle);
    }
    // A missing view is reported as a NullPointerException. For example, a tree lacking tv_line
    // passes the iv_right_arrow and tv_content lookups, then fails here naming tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
