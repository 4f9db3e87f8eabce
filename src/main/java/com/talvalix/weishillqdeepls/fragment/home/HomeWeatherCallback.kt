/*
 * Fills the home temperature view from a weather response. On code 200 it writes the real
 * temperature as the view's text, then picks a drawable by matching the weather description. Any
 * other code shows the response message in a toast, and a request failure toasts the exception
 * message.
 */
package com.talvalix.weishillqdeepls.fragment.home

import com.hfd.common.net.GenericsCallback
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.bean.WeatherDay
import serializer.JsonGenericsSerializer
import app.home.HomeFragment
import app.identity.ToastUtil2
import okhttp3.Call
import ui.ViewUtils

class HomeWeatherCallback(
    private val fragment: HomeFragment,
    serializer: JsonGenericsSerializer
) : GenericsCallback<WeatherDay>(serializer) {

    override fun onResponse(response: WeatherDay?, id: Int) {
        // The response is forced non-null here, so a null body throws instead of being skipped.
        if (response!!.code != 200) {
            ToastUtil2.showMessage(response.message)
            return
        }

        fragment.mBinding.tvTemperature.text = response.data.real

        val weather = response.data.weather

        // The exact-match test runs first, then the substring tests in the order written. A
        // description containing both the 多云 and 雨 texts therefore gets weather1, and any
        // description that matches nothing also falls back to weather1.
        if (weather == "晴") {
            ViewUtils.setDrawable(fragment.mBinding.tvTemperature, R.drawable.weather2)
        } else if (weather.contains("多云")) {
            ViewUtils.setDrawable(fragment.mBinding.tvTemperature, R.drawable.weather1)
        } else if (weather.contains("雨")) {
            ViewUtils.setDrawable(fragment.mBinding.tvTemperature, R.drawable.weather4)
        } else if (weather.contains("阴")) {
            ViewUtils.setDrawable(fragment.mBinding.tvTemperature, R.drawable.weather3)
        } else {
            ViewUtils.setDrawable(fragment.mBinding.tvTemperature, R.drawable.weather1)
        }

    }

    override fun onError(call: Call?, e: Exception, id: Int) {
        ToastUtil2.showToast(e.message)
    }
}
