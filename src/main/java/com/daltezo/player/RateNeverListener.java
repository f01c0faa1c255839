package com.daltezo.player;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.daltezo.res.StringIds;

/**
 * This listener class represents a button that the user can hit that tells us to never ask again.
 */
final class RateNeverListener implements View.OnClickListener {
  final SharedPreferences.Editor editor;
  final Context context;
  final Dialog dialog;

  RateNeverListener(SharedPreferences.Editor editor, Context context, Dialog dialog) {
    this.editor = editor;
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // This is the same flag the Rate button sets. Once it is true, countLaunch and countAction
    // return early. With no editor, the dialog just closes and will show again.
    if (editor != null) {
      editor.putBoolean("dontshowagain", true);
      editor.commit();
    }
    GoogleAnalytics.getInstance(context).getTracker(context.getResources().getString(StringIds.analyticsId))
        .send(MapBuilder.createEvent(context.getString(StringIds.app_name), "Rate", "Never", null).build());
    dialog.dismiss();
  }
}
