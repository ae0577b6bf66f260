/*
 * Binds the code picker dialog layout, rooted at a LinearLayout, to its clear button, list, search
 * field and toolbar. inflate builds the tree from R.layout.code_picker_dialog and passes it to
 * bind. bind can also wrap a tree inflated elsewhere. Either path returns an instance whose four
 * view fields are all non-null, or it throws.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class CodePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final RecyclerView codeListView;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final Toolbar toolbar;

  private CodePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
      @NonNull RecyclerView codeListView, @NonNull EditText searchEdt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.codeListView = codeListView;
    this.searchEdt = searchEdt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only contributes layout params. addView attaches the
   * root afterwards when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order clearBtn, codeListView, searchEdt, toolbar, and the first null ends
   * the chain. If searchEdt and toolbar are both absent, only searchEdt is reported. A root that
   * is not a LinearLayout passes all the lookups and then fails the cast with ClassCastException.
   */
  @NonNull
  public static CodePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.codeListView;
      RecyclerView codeListView = ViewBindings.findChildViewById(rootView, id);
      if (codeListView == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CodePickerDialogBinding((LinearLayout) rootView, clearBtn, codeListView, searchEdt,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
