package com.daltezo.player;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltezo.res.StringIds;

/**
 * This class is used to ask the user to rate this app at a specific time.
 */
public class AppRater {

  /**
   * Counts an app launch and shows the rating dialog once enough launches have been counted.
   */
  public static void countLaunch(final Context mContext) {
    // This file holds both counters, the shared first-launch time and the opt-out flag.
    SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    if (prefs.getBoolean("dontshowagain", false)) { return ; }
    SharedPreferences.Editor editor = prefs.edit();
    
    // Increment launch counter
    long launch_count = prefs.getLong("launch_count", 0) + 1;
    editor.putLong("launch_count", launch_count);

    // Get date of first launch
    Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
    if (date_firstLaunch == 0) {
      date_firstLaunch = System.currentTimeMillis();
      editor.putLong("date_firstlaunch", date_firstLaunch);
    }

    // Show the dialog after enough launches
    if (launch_count >= 4) {
      // Later resets nothing, so launches 4, 5, 6 and onward each show the dialog until the flag
      // is set. With a zero offset, the time check passes whenever the clock is not behind the
      // stored first launch.
      if (System.currentTimeMillis() >= date_firstLaunch + 0L) {
        showRateDialog(mContext, editor);
      }
    }
    // show() does not wait for a button, so the counter is saved at once. The listeners later
    // commit their flag through this same editor.
    editor.commit();
  }
    
  /**
   * This method is how we actually get the user to take action to change the app rating.
   */
  public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
    // The dialog is built in code. Only Rate and Never receive the editor.
    final Dialog dialog = new Dialog(mContext);
    dialog.setTitle(String.format(mContext.getString(StringIds.rateTitle), mContext.getString(StringIds.app_name)));

    LinearLayout ll = new LinearLayout(mContext);
    ll.setOrientation(LinearLayout.VERTICAL);
    
    TextView tv = new TextView(mContext);
    tv.setText(String.format(mContext.getString(StringIds.rateContent), mContext.getString(StringIds.app_name)));
    // Width and padding are in pixels.
    tv.setWidth(240);
    tv.setPadding(4, 0, 4, 10);
    ll.addView(tv);
    
    Button b1 = new Button(mContext);
    b1.setText(String.format(mContext.getString(StringIds.rateButtonRate), mContext.getString(StringIds.app_name)));
    b1.setOnClickListener(new RateOkListener(editor, mContext, dialog));
    ll.addView(b1);

    Button b2 = new Button(mContext);
    b2.setText(mContext.getString(StringIds.rateButtonRemind));
    b2.setOnClickListener(new RateLaterListener(mContext, dialog));
    ll.addView(b2);

    Button b3 = new Button(mContext);
    b3.setText(mContext.getString(StringIds.rateButtonNo));
    b3.setOnClickListener(new RateNeverListener(editor, mContext, dialog));
    ll.addView(b3);

    dialog.setContentView(ll);        
    dialog.show();        
  }

  /**
   * Counts a user action and shows the rating dialog once enough actions have been counted.
   */
  public static void countAction(final Context mContext) {
    SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
    if (prefs.getBoolean("dontshowagain", false)) { return ; }
    SharedPreferences.Editor editor = prefs.edit();
    
    // Increment action counter
    long action_count = prefs.getLong("action_count", 0) + 1;
    editor.putLong("action_count", action_count);
    
    // Get date of first launch
    Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
    if (date_firstLaunch == 0) {
      date_firstLaunch = System.currentTimeMillis();
      editor.putLong("date_firstlaunch", date_firstLaunch);
    }
    
    // Show the dialog after enough actions
    if (action_count >= 10) {
      // Same rule as for launches, at 10: actions 10, 11 and 12 each bring the dialog back. The
      // first-launch time is recorded by whichever of the two methods runs first.
      if (System.currentTimeMillis() >= date_firstLaunch + 0L) {
        showRateDialog(mContext, editor);
      }
    }
    editor.commit();
  }
}
