/*
 * Shows a full-screen dialog with the progress of a video or MP3 render: a gradient percentage
 * chart and text, a banner ad, and a cancel confirmation alert. Callers build it with newInstance
 * and a bundle, then push progress through setProgress or setChartProgress, and toggle the error
 * state and cancel permission. The cancel button either dismisses the dialog right away or opens
 * an alert, and that alert's confirm option calls the CancelListener. The root view is inflated
 * once and kept in a field. The banner loads in onViewCreated and is destroyed in onDestroyView
 * under the same placement id.
 */
package com.AldaRen.LoveVideoMakerWithMusic.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.core.banner.BannerAdManager;
import bzlibs.BannerSize;
import bzlibs.ads.AdNetwork;
import bzlibs.ads.BannerLoadListener;
import bzlibs.util.DisplayUtils;

import com.AldaRen.LoveVideoMakerWithMusic.R;
import com.AldaRen.LoveVideoMakerWithMusic.config.AdIds;
import com.AldaRen.LoveVideoMakerWithMusic.ui.view.GradientTextView;
import com.ramijemli.percentagechartview.PercentageChartView;

public class DialogRenderVideo extends DialogFragment {

  // Unique tag identifying this dialog's banner ad in the ad manager.
  private static final String adPlacementId = System.currentTimeMillis() + "2331";
  @BindView(R.id.linear_ad_render_dialog)
  LinearLayout linearAdRender;
  @BindView(R.id.txt_percent_render)
  GradientTextView txtPercentRender;
  @BindView(R.id.progress_percent_render)
  PercentageChartView progressPercentRender;
  @BindView(R.id.linear_render_cancel)
  LinearLayout layoutCancel;
  @BindView(R.id.image_cancel_render)
  ImageView imgCancelRender;
  @BindView(R.id.txt_render_your_video)
  TextView txtRenderYourVideo;
  @BindView(R.id.txt_still_cancel_render)
  TextView txtStillCancelRender;
  @BindView(R.id.txt_wait_render_dialog)
  TextView txtWaitRenderDialog;
  @BindView(R.id.txt_cancel_render_dialog)
  TextView txtCancelRenderDialog;
  @BindView(R.id.txt_render_error)
  TextView txtRenderError;
  @BindView(R.id.txt_stay_rendering_error)
  TextView txtStayRenderingError;
  @BindView(R.id.txt_stay_rendering)
  TextView txtStayRendering;
  @BindView(R.id.txt_rendering_render_activity)
  TextView txtRenderingRenderActivity;
  @BindView(R.id.layout_transparent_render)
  View layoutTransparentRender;
  @BindView(R.id.layout_view_alert)
  View layoutViewAlert;
  @BindView(R.id.layout_alert_render)
  RelativeLayout layoutAlertRender;
  @BindView(R.id.rl_render)
  RelativeLayout rlRender;
  @BindView(R.id.ll_alert_render_activity)
  LinearLayout llAlertRenderActivity;
  @BindView(R.id.img_emoji_alert_render)
  ImageView imgEmojiAlertRender;
  private CancelListener cancelListener;
  /**
   * While false, the cancel button opens the confirmation alert instead of dismissing;
   * setAllowCancel changes it.
   */
  private Boolean cancelable = false;
  private View rootView;

  public static DialogRenderVideo newInstance(Bundle bundle) {
    DialogRenderVideo dialog = new DialogRenderVideo();
    dialog.setArguments(bundle);
    // Theme 0 keeps the default theme, and onStart stretches the frameless window to fill the
    // screen.
    dialog.setStyle(STYLE_NO_FRAME, 0);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // The window only exists once the dialog is created, so sizing happens here, guarded against a
    // missing dialog or window.
    if (dialog != null && dialog.getWindow() != null) {
      dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Binding and setup run only on the first call, and later calls return the cached view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.dialog_render_video, container, false);
      ButterKnife.bind(this, rootView);

      setupCancelIconSize();
      setupTexts();
      setupProgressColors();
    }

    return rootView;
  }

  @SuppressLint("WrongConstant")
  private void setupProgressColors() {
    int startColor = DisplayUtils.getColor(getContext(), R.color.color_start_gradient);
    int endColor = DisplayUtils.getColor(getContext(), R.color.color_end_gradient);

    // The colour list runs start, end, end, start, so the gradient ends on the colour it began
    // with.
    progressPercentRender.setGradientColors(2, new int[]{startColor, endColor, endColor, startColor}, null, 90f);
  }

  private void setupTexts() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      String strTypeRenderVideo = bundle.getString("KEY_BUNDLE_RENDER_VIDEO");
      // Only the exact value "MP3" swaps both titles. A null bundle, a missing key or any other
      // value keeps the layout's default texts.
      if (strTypeRenderVideo != null && strTypeRenderVideo.equals("MP3")) {
        txtRenderYourVideo.setText(R.string.text_menu_video_mp3);
        txtRenderingRenderActivity.setText(R.string.text_title_video_to_mp3);
      }
    }
  }

  private void setupCancelIconSize() {
    // Scales 38 px per 720 px of screen width, and the result is used for both sides, so the icon
    // stays square. On a 1080 px wide screen, 1080 * 38 / 720 = 57 px.
    int imgHeight = (DisplayUtils.getDisplayMetrics().widthPixels * 38) / 720;
    imgCancelRender.getLayoutParams().width = imgHeight;
    imgCancelRender.getLayoutParams().height = imgHeight;
  }

  private void loadBannerAd() {
    BannerAdManager.getInstance().loadBanner(getActivity(), linearAdRender, AdIds.getPrimaryBannerId(getActivity()),
        AdIds.getSecondaryBannerId(getActivity()), BannerSize.HEIGHT_300DP, new BannerLoadListener() {
      @Override
      public void onAdLoaded(AdNetwork platform) {
        // Only an AdMob load resizes the container, to 300 dp in pixels, so on a density of 2 the
        // height becomes 600 px. Other networks leave its height unchanged.
        if (platform == AdNetwork.ADMOB) {
          int h = (int) DisplayUtils.dpToPx(BannerSize.HEIGHT_300DP.getHeightDp(), getActivity());
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearAdRender.getLayoutParams();
          layoutParams.height = h;
          linearAdRender.setLayoutParams(layoutParams);
        }
      }

      @Override
      public void onAdFailed() {
      }

      @Override
      public void onAdClosed() {
      }
    }, adPlacementId);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Runs here because linearAdRender is only bound once onCreateView has run.
    loadBannerAd();
    super.onViewCreated(view, savedInstanceState);
  }

  @SuppressLint("SetTextI18n")
  public void setProgress(int progress) {
    // Calls made before the views are bound are ignored. Otherwise the chart animates and the text
    // reads, for example, "42%" for 42.
    if (progressPercentRender == null || txtPercentRender == null) return;

    progressPercentRender.setProgress(progress, true);
    txtPercentRender.setText(progress + "%");
  }

  /**
   * Uses txtPercentRender without a null check, so the view must already exist.
   */
  public void setPercentText(String txt) {
    txtPercentRender.setText(txt);
  }

  public void showStayRenderingError() {
    if (txtStayRendering == null || txtStayRenderingError == null) return;

    txtStayRendering.setVisibility(View.GONE);
    txtStayRenderingError.setVisibility(View.VISIBLE);
  }

  public void setChartProgress(int progress) {
    // The text label is left unchanged here; setProgress updates both.
    progressPercentRender.setProgress(progress, true);
  }

  @OnClick({R.id.linear_render_cancel, R.id.txt_wait_render_dialog, R.id.txt_cancel_render_dialog, R.id.txt_render_error})
  public void onclickView(View view) {
    switch (view.getId()) {
      case R.id.linear_render_cancel:
        // Confirming through txt_cancel_render_dialog only notifies the listener and does not
        // dismiss, while txt_wait_render_dialog hides the alert again.
        if (cancelable) {
          this.dismiss();
        } else {
          showAlertLayout(true);
        }
        break;

      case R.id.txt_cancel_render_dialog:
        if (cancelListener != null) {
          cancelListener.onCancel();
        }
        break;

      case R.id.txt_render_error:
        this.dismiss();
        break;

      case R.id.txt_wait_render_dialog:
        showAlertLayout(false);
        break;
    }
  }

  public void setErrorVisible(boolean visible) {
    // INVISIBLE keeps the text's space in the layout, so showing it does not shift nearby views.
    txtRenderError.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  public void setAllowCancel(boolean cancelable) {
    this.cancelable = cancelable;
  }

  private void showAlertLayout(boolean isShow) {
    // The transparent overlay and the alert are shown or removed together.
    layoutTransparentRender.setVisibility(isShow ? View.VISIBLE : View.GONE);
    layoutAlertRender.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  public void setCancelListener(CancelListener cancelListener) {
    this.cancelListener = cancelListener;
  }

  @Override
  public void onDestroyView() {
    // Releases the banner loaded under the shared placement id before the view goes away.
    BannerAdManager.getInstance().destroyBanner(adPlacementId);
    super.onDestroyView();
  }

  @Override
  public void dismiss() {
    // Does nothing when the fragment is detached or its activity is finishing.
    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state has
    // been saved.
    if (!isAdded() || getActivity() == null || getActivity().isFinishing()) return;
    super.dismissAllowingStateLoss();
  }

  @FunctionalInterface
  public interface CancelListener {
    void onCancel();
  }
}
