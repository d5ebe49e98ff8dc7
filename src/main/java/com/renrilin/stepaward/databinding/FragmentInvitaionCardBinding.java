/*
 * Holds typed references to the fragment_invitaion_card layout's LinearLayout root, its llNav
 * LinearLayout, a RecyclerView and a title TextView. inflate inflates the layout and passes the
 * root to bind. bind resolves the three children by id in order and either constructs the binding
 * or throws a NullPointerException naming the first id that was not found.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

import unnamed.StringDecoder;

public final class FragmentInvitaionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public FragmentInvitaionCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNav,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNav = llNav;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitaionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitaionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind casts to
    // LinearLayout. Attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invitaion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitaionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      // The resource id is rv while the field is recyclerView; the lookup goes by the id, so
      // renaming the id in the layout means updating this line.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top of the tree is not a LinearLayout, even when
      // all three children were found.
      return new FragmentInvitaionCardBinding((LinearLayout) rootView, llNav, recyclerView,
          tvTitle);
    }
    // Example: if no view had id rv, the llNav lookup succeeds, id still holds R.id.rv here, and
    // the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
