/*
 * Robolectric tests of DialogRenderVideo, reached through RenderActivity. Each test launches the
 * activity with an optional render-type extra and runs the main looper. It then takes the dialog
 * from the fragment manager and checks its views, progress chart, cancel flow, error texts and
 * banner. Every start call reassigns the controller field, so later uses of controller refer to
 * the latest launch. Private chart state is read by reflection, and idle has to follow any call
 * that posts work or animates.
 */
package com.AldaRen.LoveVideoMakerWithMusic.dialog;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.time.Duration;

import com.AldaRen.LoveVideoMakerWithMusic.R;
import com.AldaRen.LoveVideoMakerWithMusic.ui.RenderActivity;
import com.ramijemli.percentagechartview.PercentageChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogRenderVideoTest {
  private ActivityController<RenderActivity> controller;

  private DialogRenderVideo start(String renderType) {
    Intent intent = new Intent();
    // With no render type the intent carries no extras, so RenderActivity passes a null bundle to
    // newInstance.
    if (renderType != null) intent.putExtra("KEY_BUNDLE_RENDER_VIDEO", renderType);
    // setup drives the activity through create, start and resume, so onCreate shows the dialog.
    // idle then runs the pending fragment transaction.
    controller = Robolectric.buildActivity(RenderActivity.class, intent).setup();
    idle();
    // Expects the dialog to be the first fragment the activity holds.
    return (DialogRenderVideo) controller.get().getSupportFragmentManager().getFragments().get(0);
  }

  /** Runs what is posted, the chart's animation included. */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** ButterKnife blocks clicks until the main looper re-enables them. */
  private static void click(View view) {
    view.performClick();
    idle();
  }

  /**
   * Reads a private field, by name, from the chart on the test classpath, so the names "colors"
   * and "progress" must match its fields.
   */
  private static Object chart(DialogRenderVideo dialog, String name) throws Exception {
    Field field = PercentageChartView.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(dialog.progressPercentRender);
  }

  @Test
  public void startShowsTheDialogFullScreenWithEveryViewBound() throws Exception {
    DialogRenderVideo dialog = start(null);
    assertTrue(dialog.getDialog().isShowing());
    WindowManager.LayoutParams window = dialog.getDialog().getWindow().getAttributes();
    assertEquals(MATCH_PARENT, window.width);
    assertEquals(MATCH_PARENT, window.height);
    // Every declared View field must be non-null after start, so a bound field whose view the
    // layout lacks fails here.
    for (Field field : DialogRenderVideo.class.getDeclaredFields()) {
      field.setAccessible(true);
      if (View.class.isAssignableFrom(field.getType())) assertNotNull(field.getName(), field.get(dialog));
    }
    // Calling onCreateView again is expected to hand back the view already in place, not a fresh
    // inflation.
    assertSame(dialog.getView(), dialog.onCreateView(LayoutInflater.from(controller.get()), null, null));

    // The icon side scales 38 px of a 720 px wide design to the system screen width. Multiplying
    // before dividing keeps the integer result: a 480 px screen gives 18240 / 720 = 25, where 480
    // / 720 * 38 would be 0.
    int side = Resources.getSystem().getDisplayMetrics().widthPixels * 38 / 720;
    assertEquals(side, dialog.imgCancelRender.getLayoutParams().width);
    assertEquals(side, dialog.imgCancelRender.getLayoutParams().height);
    int startColor = controller.get().getColor(R.color.color_start_gradient);
    int endColor = controller.get().getColor(R.color.color_end_gradient);
    // The sweep is expected to use four stops that begin and end with the start colour.
    assertArrayEquals(new int[]{startColor, endColor, endColor, startColor}, (int[]) chart(dialog, "colors"));
  }

  @Test
  public void onlyTheExactMp3ValueSwapsTheTitles() {
    DialogRenderVideo mp3 = start("MP3");
    assertEquals(mp3.getString(R.string.text_menu_video_mp3), mp3.txtRenderYourVideo.getText().toString());
    assertEquals(mp3.getString(R.string.text_title_video_to_mp3), mp3.txtRenderingRenderActivity.getText().toString());

    // Lower-case "mp3" and a missing extra both keep the default titles; only "MP3" swaps them.
    for (String renderType : new String[]{"mp3", null}) {
      DialogRenderVideo kept = start(renderType);
      assertEquals(kept.getString(R.string.text_render_your_video), kept.txtRenderYourVideo.getText().toString());
      assertEquals(kept.getString(R.string.text_rendering), kept.txtRenderingRenderActivity.getText().toString());
    }
  }

  @Test
  public void progressMovesTheChartAndShowsThePercent() throws Exception {
    DialogRenderVideo dialog = start(null);
    dialog.setProgress(45);
    idle();
    assertEquals(45f, (float) chart(dialog, "progress"), 0f);
    assertEquals("45%", dialog.txtPercentRender.getText().toString());

    // setChartProgress moves only the chart, so the text still reads 45%.
    dialog.setChartProgress(70);
    idle();
    assertEquals(70f, (float) chart(dialog, "progress"), 0f);
    assertEquals("45%", dialog.txtPercentRender.getText().toString());

    dialog.setPercentText("Done");
    assertEquals("Done", dialog.txtPercentRender.getText().toString());
  }

  @Test
  public void callsOnADialogThatIsNotShownAreDropped() {
    // The dialog is never shown, so its views are never bound. These calls must return without
    // throwing, and the field stays null.
    DialogRenderVideo dialog = DialogRenderVideo.newInstance(null);
    dialog.setProgress(10);
    dialog.showStayRenderingError();
    dialog.dismiss();
    assertNull(dialog.txtPercentRender);
  }

  @Test
  public void cancelAsksFirstAndTheConfirmationClosesTheScreen() {
    DialogRenderVideo dialog = start(null);
    click(dialog.layoutCancel);
    assertEquals(VISIBLE, dialog.layoutTransparentRender.getVisibility());
    assertEquals(VISIBLE, dialog.layoutAlertRender.getVisibility());

    click(dialog.txtWaitRenderDialog);
    assertEquals(GONE, dialog.layoutTransparentRender.getVisibility());
    assertEquals(GONE, dialog.layoutAlertRender.getVisibility());

    click(dialog.layoutCancel);
    click(dialog.txtCancelRenderDialog);
    // Confirming finishes the activity through the cancel listener that RenderActivity sets, while
    // the dialog itself stays added.
    assertTrue(controller.get().isFinishing());
    assertTrue(dialog.isAdded());
  }

  @Test
  public void cancelDismissesOnceAllowed() {
    DialogRenderVideo dialog = start(null);
    dialog.setAllowCancel(true);
    // Once cancelling is allowed, one click dismisses at once, with no confirmation.
    click(dialog.layoutCancel);
    assertFalse(dialog.isAdded());
  }

  @Test
  public void errorsShowAndTheErrorTextDismisses() {
    DialogRenderVideo dialog = start(null);
    dialog.setErrorVisible(true);
    assertEquals(VISIBLE, dialog.txtRenderError.getVisibility());
    dialog.setErrorVisible(false);
    assertEquals(INVISIBLE, dialog.txtRenderError.getVisibility());

    dialog.showStayRenderingError();
    assertEquals(GONE, dialog.txtStayRendering.getVisibility());
    assertEquals(VISIBLE, dialog.txtStayRenderingError.getVisibility());

    click(dialog.txtRenderError);
    assertFalse(dialog.isAdded());
  }

  @Test
  public void dismissIsIgnoredWhileTheActivityFinishes() {
    DialogRenderVideo dialog = start(null);
    // A dismiss that arrives after finish() is expected to leave the fragment added.
    controller.get().finish();
    dialog.dismiss();
    idle();
    assertTrue(dialog.isAdded());
  }

  @Test
  public void bannerFillsThreeHundredDpAndGoesWithTheView() {
    DialogRenderVideo dialog = start(null);
    assertEquals(1, dialog.linearAdRender.getChildCount());
    // 300 dp converted with the dialog's metrics; at density 2.0 that is 600 px, and the cast
    // truncates any fraction.
    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, dialog.getResources().getDisplayMetrics());
    assertEquals((int) px, dialog.linearAdRender.getLayoutParams().height);

    dialog.dismiss();
    idle();
    // The banner view is expected to be gone from its container after dismissal.
    assertEquals(0, dialog.linearAdRender.getChildCount());
  }
}
