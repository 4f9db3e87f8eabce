/*
 * Reports each shown ad's details with the device OAID to a remote endpoint as a JSON POST. On the
 * way it counts down a shared counter that, when the OPPO SDK is present and the complaint switch
 * is on, opens a non-cancellable complaint dialog over the current activity. The counter and
 * dialog holder are static fields on the application class, so reports from every helper share
 * them.
 */
package com.talvalix.takuad.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.ATAdInfo;
import com.talvalix.weishillqdeepls.LCAppcation;
import com.talvalix.weishillqdeepls.R;

import click.DialogButtonListener;
import r3.AdConfig;
import config.AppConfig;
import listener.AdStateListener;
import serializer.JsonGenericsSerializer;
import app.util.CommonUtils;

import java.util.HashMap;

public abstract class AdReportUtil {
   public static void reportAdInfo(ATAdInfo info) {
      // Keys and values are strings; the whole ad info is nested as its own JSON text under
      // aTAdInfo.
      HashMap map = new HashMap();
      map.put("platform", AppConfig.oppoSdk != null ? "oppo" : "");
      map.put("weishiAppId", "YOUR_APP_ID");
      map.put("oaid", AppConfig.getOaid());
      map.put("aTAdInfo", JSON.toJSONString(info));
      map.put("ecpm", String.valueOf(info.getEcpm()));
      map.put("publisherRevenue", String.valueOf(info.getPublisherRevenue()));
      // Shows the ad complaint dialog once the countdown runs out
      if (AppConfig.oppoSdk != null && LCAppcation.adSwitch.isAdComplaintSwitchOn()) {
         // The counter keeps dropping below zero: from 2, the second report shows the dialog, and
         // any report after that tries again whenever no dialog is showing.
         LCAppcation.complaintCountdown = LCAppcation.complaintCountdown - 1;
         if (LCAppcation.complaintCountdown <= 0) {
            AdConfig holder = LCAppcation.complaintDialogHolder;
            // A new dialog is built only when none is held or the held one is no longer showing,
            // so dialogs do not stack.
            if (holder == null || holder.dialog == null || !((Dialog)LCAppcation.complaintDialogHolder.dialog).isShowing()) {
               Activity activity = LCAppcation.activityTracker.currentActivity;
               AdConfig dialogHolder = new AdConfig(11, false);
               Dialog dialog = new Dialog(activity);
               dialogHolder.dialog = dialog;
               Window window = dialog.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  // Wrap-content size, centred, on a transparent background so the layout's own
                  // shape shows.
                  window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                  attributes.gravity = Gravity.CENTER;
                  window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  window.setAttributes(attributes);
               }

               dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_ad_complaint, null));
               // Neither back nor an outside tap dismisses it; only the three buttons below have
               // handlers.
               dialog.setCancelable(false);
               dialog.setCanceledOnTouchOutside(false);
               TextView firstView = (TextView)dialog.findViewById(R.id.text_1);
               TextView secondView = (TextView)dialog.findViewById(R.id.text_2);
               TextView contentView = (TextView)dialog.findViewById(R.id.f_content);
               TextView cancelView = (TextView)dialog.findViewById(R.id.cancel);
               contentView.setText("确定投诉举报弹出的广告？");
               // All three buttons share the holder and are told apart by index 0, 1 or 2.
               firstView.setOnClickListener(new DialogButtonListener(dialogHolder, 0));
               secondView.setOnClickListener(new DialogButtonListener(dialogHolder, 1));
               cancelView.setOnClickListener(new DialogButtonListener(dialogHolder, 2));
               // Stored before show so that a report arriving while it is open sees it showing and
               // skips building another.
               LCAppcation.complaintDialogHolder = dialogHolder;
               dialog.show();
               LCAppcation.complaintDialogHolder.listener = new AdStateListener(19);
            }
         }
      }

      // The POST is sent on every call, whether or not the dialog branch ran, and its response
      // goes to the callback with a JSON serializer.
      CommonUtils.buildPostRequest("https://center.vendor.example/center-api/appUser/saveOaIdInfo").content(JSON.toJSONString(map)).build().execute(new AdReportCallback(new JsonGenericsSerializer()));
   }
}
