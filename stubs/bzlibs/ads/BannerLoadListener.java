/*
 * Stand-in for the ad library's banner callbacks.
 */
package bzlibs.ads;

public interface BannerLoadListener {
  void onAdLoaded(AdNetwork platform);

  void onAdFailed();

  void onAdClosed();
}
