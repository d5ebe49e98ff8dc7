/*
 * Holds typed, final references to the 23 child views of the basketball scoreboard layout and to
 * its NestedScrollView root. Callers get an instance in one of two ways: from inflate, which
 * inflates R.layout.fragment_basketball_scoreboard and hands the result to bind, or from bind on a
 * view tree that already exists. bind looks up every child by id in a fixed order and builds the
 * binding only when all of them resolve. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that failed. Once built, an instance never changes which views it
 * refers to.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.R;

import unnamed.StringDecoder;

public final class FragmentBasketballScoreboardBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to NestedScrollView, and getRoot returns
   * it unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFengming;

  @NonNull
  public final ImageView ivKoushao;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivXiuxi;

  @NonNull
  public final RelativeLayout llNav;

  @NonNull
  public final TextView tvBlue1;

  @NonNull
  public final TextView tvBlue2;

  @NonNull
  public final TextView tvBlue3;

  @NonNull
  public final TextView tvBlueFangui;

  @NonNull
  public final TextView tvBlueFoulsource;

  @NonNull
  public final TextView tvBlueSource;

  @NonNull
  public final TextView tvRed1;

  @NonNull
  public final TextView tvRed2;

  @NonNull
  public final TextView tvRed3;

  @NonNull
  public final TextView tvRedFangui;

  @NonNull
  public final TextView tvRedFoulsource;

  @NonNull
  public final TextView tvRedSource;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTime;

  public FragmentBasketballScoreboardBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFengming, @NonNull ImageView ivKoushao,
      @NonNull ImageView ivReset, @NonNull ImageView ivStart, @NonNull ImageView ivXiuxi,
      @NonNull RelativeLayout llNav, @NonNull TextView tvBlue1, @NonNull TextView tvBlue2,
      @NonNull TextView tvBlue3, @NonNull TextView tvBlueFangui, @NonNull TextView tvBlueFoulsource,
      @NonNull TextView tvBlueSource, @NonNull TextView tvRed1, @NonNull TextView tvRed2,
      @NonNull TextView tvRed3, @NonNull TextView tvRedFangui, @NonNull TextView tvRedFoulsource,
      @NonNull TextView tvRedSource, @NonNull TextView tvSession, @NonNull TextView tvTeam,
      @NonNull TextView tvTeam1, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFengming = ivFengming;
    this.ivKoushao = ivKoushao;
    this.ivReset = ivReset;
    this.ivStart = ivStart;
    this.ivXiuxi = ivXiuxi;
    this.llNav = llNav;
    this.tvBlue1 = tvBlue1;
    this.tvBlue2 = tvBlue2;
    this.tvBlue3 = tvBlue3;
    this.tvBlueFangui = tvBlueFangui;
    this.tvBlueFoulsource = tvBlueFoulsource;
    this.tvBlueSource = tvBlueSource;
    this.tvRed1 = tvRed1;
    this.tvRed2 = tvRed2;
    this.tvRed3 = tvRed3;
    this.tvRedFangui = tvRedFangui;
    this.tvRedFoulsource = tvRedFoulsource;
    this.tvRedSource = tvRedSource;
    this.tvSession = tvSession;
    this.tvTeam = tvTeam;
    this.tvTeam1 = tvTeam1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes have no parent to be resolved
   * against and the view is returned detached.
   */
  @NonNull
  public static FragmentBasketballScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then attaches the view itself. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentBasketballScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which bind
    // needs so it can cast it to NestedScrollView; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_basketball_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must itself be a NestedScrollView. The cast happens only after all 23
   * lookups succeed, and otherwise it fails with ClassCastException. findViewById searches
   * rootView and all of its descendants.
   */
  @NonNull
  public static FragmentBasketballScoreboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_fengming;
      ImageView ivFengming = rootView.findViewById(id);
      if (ivFengming == null) {
        break missingId;
      }

      id = R.id.iv_koushao;
      ImageView ivKoushao = rootView.findViewById(id);
      if (ivKoushao == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_xiuxi;
      ImageView ivXiuxi = rootView.findViewById(id);
      if (ivXiuxi == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      // Each lookup casts to the declared field type, so a view that has this id but is not a
      // RelativeLayout throws ClassCastException here instead of taking the break.
      RelativeLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.tv_blue_1;
      TextView tvBlue1 = rootView.findViewById(id);
      if (tvBlue1 == null) {
        break missingId;
      }

      // Worked trace: suppose the tree has no view with id tv_blue_2. The lookups from iv_edit
      // through tv_blue_1 succeed, then id is set to R.id.tv_blue_2 and findViewById returns null.
      // The break then jumps past the return straight to the exception, with id still holding
      // R.id.tv_blue_2.
      id = R.id.tv_blue_2;
      TextView tvBlue2 = rootView.findViewById(id);
      if (tvBlue2 == null) {
        break missingId;
      }

      id = R.id.tv_blue_3;
      TextView tvBlue3 = rootView.findViewById(id);
      if (tvBlue3 == null) {
        break missingId;
      }

      id = R.id.tv_blue_fangui;
      TextView tvBlueFangui = rootView.findViewById(id);
      if (tvBlueFangui == null) {
        break missingId;
      }

      id = R.id.tv_blue_foulsource;
      TextView tvBlueFoulsource = rootView.findViewById(id);
      if (tvBlueFoulsource == null) {
        break missingId;
      }

      id = R.id.tv_blue_source;
      TextView tvBlueSource = rootView.findViewById(id);
      if (tvBlueSource == null) {
        break missingId;
      }

      id = R.id.tv_red_1;
      TextView tvRed1 = rootView.findViewById(id);
      if (tvRed1 == null) {
        break missingId;
      }

      id = R.id.tv_red_2;
      TextView tvRed2 = rootView.findViewById(id);
      if (tvRed2 == null) {
        break missingId;
      }

      id = R.id.tv_red_3;
      TextView tvRed3 = rootView.findViewById(id);
      if (tvRed3 == null) {
        break missingId;
      }

      id = R.id.tv_red_fangui;
      TextView tvRedFangui = rootView.findViewById(id);
      if (tvRedFangui == null) {
        break missingId;
      }

      id = R.id.tv_red_foulsource;
      TextView tvRedFoulsource = rootView.findViewById(id);
      if (tvRedFoulsource == null) {
        break missingId;
      }

      id = R.id.tv_red_source;
      TextView tvRedSource = rootView.findViewById(id);
      if (tvRedSource == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = rootView.findViewById(id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = rootView.findViewById(id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when none of the 23 checks broke out, so every argument is non-null.
      return new FragmentBasketballScoreboardBinding((NestedScrollView) rootView, ivEdit,
          ivFengming, ivKoushao, ivReset, ivStart, ivXiuxi, llNav, tvBlue1, tvBlue2, tvBlue3,
          tvBlueFangui, tvBlueFoulsource, tvBlueSource, tvRed1, tvRed2, tvRed3, tvRedFangui,
          tvRedFoulsource, tvRedSource, tvSession, tvTeam, tvTeam1, tvTime);
    }
    // Turns the numeric id held at the break into its full resource name, so the message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
