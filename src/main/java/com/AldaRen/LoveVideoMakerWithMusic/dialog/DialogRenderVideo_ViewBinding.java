/*
 * Connects DialogRenderVideo's annotated fields to views in the inflated layout and sends taps on
 * four of those views to its onclickView. The constructor looks up every view by id as required,
 * so a missing or wrongly typed view fails at bind time rather than at first use. The four
 * clickable views are also kept here so that unbind can detach their listeners, and unbind may run
 * only once.
 */
package com.AldaRen.LoveVideoMakerWithMusic.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.AldaRen.LoveVideoMakerWithMusic.R;
import com.AldaRen.LoveVideoMakerWithMusic.ui.view.GradientTextView;
import com.ramijemli.percentagechartview.PercentageChartView;

public class DialogRenderVideo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second call.
   */
  private DialogRenderVideo target;

  /**
   * Held only so that unbind can remove the click listener installed on each of these views.
   */
  private View layoutCancelView;
  private View txtWaitRenderView;
  private View txtCancelRenderView;
  private View txtRenderErrorView;

  @UiThread
  public DialogRenderVideo_ViewBinding(final DialogRenderVideo target, View source) {
    this.target = target;

    target.txtStayRenderingError = Utils.findRequiredViewAsType(source, R.id.txt_stay_rendering_error, "field 'txtStayRenderingError'", TextView.class);
    target.txtRenderYourVideo = Utils.findRequiredViewAsType(source, R.id.txt_render_your_video, "field 'txtRenderYourVideo'", TextView.class);
    target.txtRenderingRenderActivity = Utils.findRequiredViewAsType(source, R.id.txt_rendering_render_activity, "field 'txtRenderingRenderActivity'", TextView.class);
    target.txtPercentRender = Utils.findRequiredViewAsType(source, R.id.txt_percent_render, "field 'txtPercentRender'", GradientTextView.class);
    target.progressPercentRender = Utils.findRequiredViewAsType(source, R.id.progress_percent_render, "field 'progressPercentRender'", PercentageChartView.class);
    target.txtStayRendering = Utils.findRequiredViewAsType(source, R.id.txt_stay_rendering, "field 'txtStayRendering'", TextView.class);
    target.linearAdRender = Utils.findRequiredViewAsType(source, R.id.linear_ad_render_dialog, "field 'linearAdRender'", LinearLayout.class);
    // The description names both the field and the handler and appears in the failure message if
    // the view is missing.
    View cancelLayout = Utils.findRequiredView(source, R.id.linear_render_cancel, "field 'layoutCancel' and method 'onclickView'");
    // castView checks that the found view is a LinearLayout before storing it in the dialog.
    target.layoutCancel = Utils.castView(cancelLayout, R.id.linear_render_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = cancelLayout;
    // The debouncing listener drops taps that come in quick succession before forwarding the
    // tapped view to onclickView.
    layoutCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickView(clickedView);
      }
    });
    target.imgCancelRender = Utils.findRequiredViewAsType(source, R.id.image_cancel_render, "field 'imgCancelRender'", ImageView.class);
    // These two are bound as plain View, so no type is checked for them.
    target.layoutTransparentRender = Utils.findRequiredView(source, R.id.layout_transparent_render, "field 'layoutTransparentRender'");
    target.layoutViewAlert = Utils.findRequiredView(source, R.id.layout_view_alert, "field 'layoutViewAlert'");
    target.txtStillCancelRender = Utils.findRequiredViewAsType(source, R.id.txt_still_cancel_render, "field 'txtStillCancelRender'", TextView.class);
    View waitText = Utils.findRequiredView(source, R.id.txt_wait_render_dialog, "field 'txtWaitRenderDialog' and method 'onclickView'");
    target.txtWaitRenderDialog = Utils.castView(waitText, R.id.txt_wait_render_dialog, "field 'txtWaitRenderDialog'", TextView.class);
    txtWaitRenderView = waitText;
    txtWaitRenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickView(clickedView);
      }
    });
    View cancelText = Utils.findRequiredView(source, R.id.txt_cancel_render_dialog, "field 'txtCancelRenderDialog' and method 'onclickView'");
    target.txtCancelRenderDialog = Utils.castView(cancelText, R.id.txt_cancel_render_dialog, "field 'txtCancelRenderDialog'", TextView.class);
    txtCancelRenderView = cancelText;
    // The same forwarding as above; onclickView tells the four sources apart by view id.
    txtCancelRenderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickView(clickedView);
      }
    });
    View errorText = Utils.findRequiredView(source, R.id.txt_render_error, "field 'txtRenderError' and method 'onclickView'");
    target.txtRenderError = Utils.castView(errorText, R.id.txt_render_error, "field 'txtRenderError'", TextView.class);
    txtRenderErrorView = errorText;
    txtRenderErrorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickView(clickedView);
      }
    });
    // Views without a click handler are stored only in the dialog and are not kept in this
    // binding.
    target.llAlertRenderActivity = Utils.findRequiredViewAsType(source, R.id.ll_alert_render_activity, "field 'llAlertRenderActivity'", LinearLayout.class);
    target.imgEmojiAlertRender = Utils.findRequiredViewAsType(source, R.id.img_emoji_alert_render, "field 'imgEmojiAlertRender'", ImageView.class);
    target.layoutAlertRender = Utils.findRequiredViewAsType(source, R.id.layout_alert_render, "field 'layoutAlertRender'", RelativeLayout.class);
    target.rlRender = Utils.findRequiredViewAsType(source, R.id.rl_render, "field 'rlRender'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer call into the dialog.
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    txtWaitRenderView.setOnClickListener(null);
    txtWaitRenderView = null;
    txtCancelRenderView.setOnClickListener(null);
    txtCancelRenderView = null;
    txtRenderErrorView.setOnClickListener(null);
    txtRenderErrorView = null;
  }
}
