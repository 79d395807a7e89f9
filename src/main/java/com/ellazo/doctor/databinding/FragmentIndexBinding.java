/*
 * Binds the fragment_index layout, rooted at a FrameLayout, to a RecyclerView, a TitleBar and two
 * TextViews. inflate loads the layout and passes its root to bind. bind finds each view by id and
 * builds the binding only if all four exist; otherwise it throws, naming the first missing one.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.hjq.bar.TitleBar;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TitleBar titleIndex;

  @NonNull
  public final TextView tvDocDesc;

  @NonNull
  public final TextView tvDoctorName;

  /**
   * Reached only through bind, so every field is a found, non-null view.
   */
  private FragmentIndexBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvIndex,
      @NonNull TitleBar titleIndex, @NonNull TextView tvDocDesc, @NonNull TextView tvDoctorName) {
    this.rootView = rootView;
    this.rvIndex = rvIndex;
    this.titleIndex = titleIndex;
    this.tvDocDesc = tvDocDesc;
    this.tvDoctorName = tvDoctorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call. Attaching happens below via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is rv_index, title_index, tv_doc_desc, tv_doctor_name. If both text views are
    // missing, the exception names tv_doc_desc.
    missingId: {
      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.title_index;
      TitleBar titleIndex = ViewBindings.findChildViewById(rootView, id);
      if (titleIndex == null) {
        break missingId;
      }

      id = R.id.tv_doc_desc;
      TextView tvDocDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDesc == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentIndexBinding((FrameLayout) rootView, rvIndex, titleIndex, tvDocDesc,
          tvDoctorName);
    }
    // getResourceName expands the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
