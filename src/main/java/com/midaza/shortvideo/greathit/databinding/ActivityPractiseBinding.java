/*
 * Ties the song practice page's layout to typed fields, which the private constructor finds once
 * each by id in the root that inflate passes it.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/** Binds activity_practise. */
public final class ActivityPractiseBinding implements ViewBinding {
  /**
   * This field is public as well as returned by getRoot, and both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final TextView learnButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView songText;

  @NonNull
  public final TextView titleText;

  /**
   * Each lookup searches the inflated tree by id. The six fields are final, so they keep these
   * views for the binding's whole life.
   */
  private ActivityPractiseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    backButton = rootView.findViewById(R.id.back_button);
    cdImage = rootView.findViewById(R.id.cd_image);
    learnButton = rootView.findViewById(R.id.learn_button);
    nextButton = rootView.findViewById(R.id.next_button);
    songText = rootView.findViewById(R.id.song_text);
    titleText = rootView.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no layout params here.
    return new ActivityPractiseBinding((LinearLayout) inflater.inflate(R.layout.activity_practise, null, false));
  }
}
