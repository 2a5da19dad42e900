/*
 * Replacement for the PercentageChartView library, which no registry here serves: a View that
 * draws the progress (0 to 100) as an arc in the given gradient colours.
 */
package com.ramijemli.percentagechartview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class PercentageChartView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private int[] colors;
  private float[] positions;
  private float angle;
  private float progress;
  private ValueAnimator animator;

  public PercentageChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  /**
   * Sets the gradient that sweeps around the centre: its type (only the sweep, 2, is drawn), its
   * colours, their positions (null spreads them evenly) and its rotation in degrees.
   */
  public void setGradientColors(int type, int[] colors, float[] positions, float angle) {
    this.colors = colors;
    this.positions = positions;
    this.angle = angle;
    updateShader();
    invalidate();
  }

  /**
   * Sets the progress, 0 to 100, animated from the current one or at once.
   */
  public void setProgress(float progress, boolean animate) {
    if (animator != null) animator.cancel();
    if (!animate) {
      this.progress = progress;
      invalidate();
      return;
    }
    animator = ValueAnimator.ofFloat(this.progress, progress);
    animator.addUpdateListener(animation -> {
      this.progress = (float) animation.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float stroke = Math.min(w, h) / 10f;
    paint.setStrokeWidth(stroke);
    bounds.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
    updateShader();
  }

  private void updateShader() {
    if (colors == null || getWidth() == 0) return;
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    SweepGradient shader = new SweepGradient(cx, cy, colors, positions);
    Matrix rotation = new Matrix();
    rotation.setRotate(angle, cx, cy);
    shader.setLocalMatrix(rotation);
    paint.setShader(shader);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawArc(bounds, -90, 360 * progress / 100f, false, paint);
  }
}
