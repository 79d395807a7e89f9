/*
 * Binds the stub_reply_input layout, a LinearLayoutCompat root whose tree holds two buttons, four
 * DealView items and one edit field, into typed final fields. Both inflate overloads end in bind,
 * which fetches the seven children by id in a fixed order and throws on the first missing one.
 * Only when all are found does it build the object through the private constructor.
 */
package com.ellazo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellazo.doctor.R;
import com.ellazo.doctor.ui.view.DealView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public final class StubReplyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both buttons share the ShapeButton type, as the four DealView fields share theirs, so mixing
   * up constructor arguments would compile without error.
   */
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnPublish;

  /**
   * The four DealView fields are looked up in the order exception, normal, repeat, risk, which
   * decides the one id reported if more than one is missing.
   */
  @NonNull
  public final DealView dlException;

  @NonNull
  public final DealView dlNormal;

  @NonNull
  public final DealView dlRepeat;

  @NonNull
  public final DealView dlRisk;

  @NonNull
  public final ShapeEditText etContent;

  private StubReplyInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeButton btnCancel, @NonNull ShapeButton btnPublish,
      @NonNull DealView dlException, @NonNull DealView dlNormal, @NonNull DealView dlRepeat,
      @NonNull DealView dlRisk, @NonNull ShapeEditText etContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPublish = btnPublish;
    this.dlException = dlException;
    this.dlNormal = dlNormal;
    this.dlRepeat = dlRepeat;
    this.dlRisk = dlRisk;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StubReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubReplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachToParent true with a null parent
    // fails at the addView call.
    View root = inflater.inflate(R.layout.stub_reply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids; the root must also be a LinearLayoutCompat,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static StubReplyInputBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ShapeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      ShapeButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.dl_exception;
      DealView dlException = ViewBindings.findChildViewById(rootView, id);
      if (dlException == null) {
        break missingId;
      }

      id = R.id.dl_normal;
      DealView dlNormal = ViewBindings.findChildViewById(rootView, id);
      if (dlNormal == null) {
        break missingId;
      }

      id = R.id.dl_repeat;
      DealView dlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (dlRepeat == null) {
        break missingId;
      }

      id = R.id.dl_risk;
      DealView dlRisk = ViewBindings.findChildViewById(rootView, id);
      if (dlRisk == null) {
        break missingId;
      }

      id = R.id.et_content;
      // et_content is checked last, so a tree lacking only the edit field still runs all six
      // earlier lookups before failing.
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new StubReplyInputBinding((LinearLayoutCompat) rootView, btnCancel, btnPublish,
          dlException, dlNormal, dlRepeat, dlRisk, etContent);
    }
    // The resource name of the first absent id goes into the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
