/*
 * Stand-in for the app's banner ad service, which is not rebuilt here: it puts a plain grey
 * placeholder where the banner goes, keeps it under its placement id and reports it loaded from AdMob.
 */
package ads.core.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import bzlibs.BannerSize;
import bzlibs.ads.AdNetwork;
import bzlibs.ads.BannerLoadListener;

public class BannerAdManager {
  private static final BannerAdManager INSTANCE = new BannerAdManager();

  private final Map<String, View> banners = new HashMap<>();

  public static BannerAdManager getInstance() {
    return INSTANCE;
  }

  public void loadBanner(Context context, ViewGroup container, String primaryId, String secondaryId,
      BannerSize size, BannerLoadListener listener, String placementId) {
    View placeholder = new View(context);
    placeholder.setBackgroundColor(Color.LTGRAY);
    container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    banners.put(placementId, placeholder);
    listener.onAdLoaded(AdNetwork.ADMOB);
  }

  public void destroyBanner(String placementId) {
    View banner = banners.remove(placementId);
    if (banner != null && banner.getParent() != null) {
      ((ViewGroup) banner.getParent()).removeView(banner);
    }
  }
}
