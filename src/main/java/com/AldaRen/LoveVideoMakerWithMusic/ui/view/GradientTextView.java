/*
 * Paints the text with a left-to-right gradient between two colour resources. The shader is
 * rebuilt whenever the view's size changes, so the gradient always spans the current width.
 */
package com.AldaRen.LoveVideoMakerWithMusic.ui.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import bzlibs.util.DisplayUtils;

import com.AldaRen.LoveVideoMakerWithMusic.R;

/**
 * A TextView whose text is painted with a horizontal gradient from color_start_gradient to
 * color_end_gradient.
 */
public class GradientTextView extends TextView {

  public GradientTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The gradient runs from x 0 to the new width w, so a width change needs a new shader. CLAMP
    // repeats the end colours past either edge.
    getPaint().setShader(new LinearGradient(0, 0, w, 0,
        DisplayUtils.getColor(getContext(), R.color.color_start_gradient),
        DisplayUtils.getColor(getContext(), R.color.color_end_gradient), Shader.TileMode.CLAMP));
  }
}
