/*
 * Stand-in for the ad library's list of ad networks: the one that the app checks for.
 */
package bzlibs.ads;

public enum AdNetwork {
  ADMOB
}
