/*
 * Handles the rate button of the rating dialog. It sets the dontshowagain flag that makes
 * countLaunch and countAction return early, opens the app's store page through a market link,
 * reports a Rate/OK analytics event and closes the dialog.
 */
package com.daltezo.player;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.daltezo.res.StringIds;

final class RateOkListener implements View.OnClickListener {
  final SharedPreferences.Editor editor;
  final Context context;
  final Dialog dialog;

  RateOkListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
    this.editor = editor;
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The caller commits this same editor right after showing the dialog, which is before any
    // click, so the flag must be committed here or it would never be saved.
    if (editor != null) {
      editor.putBoolean("dontshowagain", true);
      editor.commit();
    }
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getString(StringIds.appPackage))));
    } catch (ActivityNotFoundException e) {
      // No app store handles market links; the dialog still closes.
    }
    GoogleAnalytics.getInstance(context).getTracker(context.getResources().getString(StringIds.analyticsId))
        .send(MapBuilder.createEvent(context.getString(StringIds.app_name), "Rate", "OK", null).build());
    dialog.dismiss();
  }
}
