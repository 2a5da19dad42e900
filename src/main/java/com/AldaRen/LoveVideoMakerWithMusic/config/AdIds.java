package com.AldaRen.LoveVideoMakerWithMusic.config;

import android.content.Context;

import com.AldaRen.LoveVideoMakerWithMusic.R;

/**
 * The banner ad unit ids, kept as string resources.
 */
public final class AdIds {

  public static String getPrimaryBannerId(Context context) {
    return context.getString(R.string.banner_primary_id);
  }

  public static String getSecondaryBannerId(Context context) {
    return context.getString(R.string.banner_secondary_id);
  }
}
