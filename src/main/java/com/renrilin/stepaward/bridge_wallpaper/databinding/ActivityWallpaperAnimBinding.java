/*
 * Wraps the views of layout activity_wallpaper_anim in final fields so callers reach them without
 * their own lookups. Each inflate overload inflates the layout, can add it to a parent, and then
 * passes the root to bind. bind looks up the children by id and builds the holder. The root also
 * serves as contentLayout, so the layout's root must be a ConstraintLayout. A missing child makes
 * bind throw a NullPointerException that names that child's resource.
 */
package com.renrilin.stepaward.bridge_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepaward.bridge_wallpaper.R;
import com.airbnb.lottie.LottieAnimationView;

import unnamed.StringDecoder;

public final class ActivityWallpaperAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noticeText;

  public ActivityWallpaperAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noticeLayout, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeLayout = noticeLayout;
    this.lottieView = lottieView;
    this.contentLayout = contentLayout;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the method
    // returns the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallpaper_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperAnimBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing
    // child's id. The success path returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ll_notice;
      ConstraintLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The root itself is used as contentLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_notice;
      TextView noticeText = rootView.findViewById(id);
      if (noticeText == null) {
        break missingId;
      }

      return new ActivityWallpaperAnimBinding((ConstraintLayout) rootView, noticeLayout,
          lottieView, contentLayout, noticeText);
    }
    // getResourceName turns the failing id into its full package:type/entry name, for example
    // ending in id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
