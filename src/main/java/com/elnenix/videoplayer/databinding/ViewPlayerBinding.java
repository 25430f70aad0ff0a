/*
 * Binds the player view inside a caller's container: the layout is inflated straight into parent,
 * the VideoView is then found among parent's children, and parent itself becomes the root that
 * getRoot returns.
 */
package com.elnenix.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lelemao.duoxl.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ViewPlayerBinding implements ViewBinding {

  public final ViewGroup rootView;

  public final VideoView videoView;

  public ViewPlayerBinding(@NonNull ViewGroup rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** view_player is a merge layout: its views go straight into parent. */
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a parent given and no attach flag, the inflater attaches the merged views to parent.
    inflater.inflate(R.layout.view_player, parent);
    VideoView videoView = ViewBindings.findChildViewById(parent, R.id.videoView);
    // The layout has no required VideoView, so this fails at once with an error naming the missing
    // resource id.
    if (videoView == null) {
      String missingId = parent.getResources().getResourceName(R.id.videoView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Parent is the root because a merge layout has no root view of its own.
    return new ViewPlayerBinding(parent, videoView);
  }
}
