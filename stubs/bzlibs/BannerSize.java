/*
 * Stand-in for the ad library's banner sizes: the one size that the app asks for.
 */
package bzlibs;

public enum BannerSize {
  HEIGHT_300DP(300);

  private final int heightDp;

  BannerSize(int heightDp) {
    this.heightDp = heightDp;
  }

  public int getHeightDp() {
    return heightDp;
  }
}
