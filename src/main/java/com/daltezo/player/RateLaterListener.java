/*
 * Handles the remind-me-later button of the rating dialog. It reports a Rate/Later analytics event
 * and closes the dialog, but leaves the stored preferences alone, so the next countLaunch or
 * countAction past its threshold shows the dialog again.
 */
package com.daltezo.player;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.daltezo.res.StringIds;

final class RateLaterListener implements View.OnClickListener {
  final Context context;
  final Dialog dialog;

  RateLaterListener(Context context, Dialog dialog) {
    this.context = context;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    GoogleAnalytics.getInstance(context).getTracker(context.getResources().getString(StringIds.analyticsId))
        .send(MapBuilder.createEvent(context.getString(StringIds.app_name), "Rate", "Later", null).build());
    dialog.dismiss();
  }
}
