package com.AldaRen.LoveVideoMakerWithMusic.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.AldaRen.LoveVideoMakerWithMusic.dialog.DialogRenderVideo;

/**
 * The launcher: shows the render dialog, and closes when the user confirms cancelling.
 */
public class RenderActivity extends FragmentActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DialogRenderVideo dialog = DialogRenderVideo.newInstance(getIntent().getExtras());
    dialog.setCancelListener(this::finish);
    dialog.show(getSupportFragmentManager(), "DialogRenderVideo");
  }
}
