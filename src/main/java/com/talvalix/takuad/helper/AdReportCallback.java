/*
 * Network callback for ad reports. Both outcomes are empty, so a failed report has no effect on
 * the caller.
 */
package com.talvalix.takuad.helper;

import com.hfd.common.model.PublicData;
import com.hfd.common.net.GenericsCallback;

import okhttp3.Call;

import serializer.JsonGenericsSerializer;

/**
 * Report callback that ignores both the response and any error. The report is fire-and-forget.
 */
class AdReportCallback extends GenericsCallback<PublicData> {
   @Override
   public void onResponse(PublicData data, int id) {
   }

   @Override
   public void onError(Call call, Exception e, int id) {
   }

   /**
    * The serializer goes to the base class, which parses the response into PublicData.
    */
   public AdReportCallback(JsonGenericsSerializer serializer) {
      super(serializer);
   }
}
