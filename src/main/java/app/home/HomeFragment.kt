/*
 * Drives the home screen: a five-column grid of URL shortcuts, a search entry, a hot-search
 * request, a settings popup, and a temperature label fed by network location. init wires the
 * clicks through HomeClickListener and starts location updates only when
 * PermissionChecks.shouldSkip accepts the fine and coarse location permissions. The settings popup
 * is built lazily through HomeLazyFactory. Each location fix is posted to the weather service,
 * whose reply goes to HomeWeatherCallback. The show-menu and show-background flags live in
 * PrefsManager's MMKV store: the settings checkboxes write them, and applyDisplaySettings reads
 * them back at init and on each EventBusBean received between init and onDestroyView.
 */
package app.home

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.fastjson.JSON
import com.talvalix.weishillqdeepls.LCAppcation
import com.talvalix.weishillqdeepls.R
import com.talvalix.weishillqdeepls.base.fragment.BaseBindFragment
import com.talvalix.weishillqdeepls.bean.HomeUrlBean
import com.talvalix.weishillqdeepls.databinding.FragmentHomeBinding
import com.talvalix.weishillqdeepls.bean.EventBusBean
import com.talvalix.weishillqdeepls.fragment.home.HomeHotNewsCallback
import com.talvalix.weishillqdeepls.fragment.home.HomeWeatherCallback
import com.talvalix.weishillqdeepls.fragment.pop.HomeMenuPop
import com.talvalix.weishillqdeepls.fragment.pop.HomeSettingPop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapters.MainMenuAdapter
import adapters.MenuUrlAdapter
import app.util.CommonUtils
import app.util3.PermissionChecks
import cache.PermissionCache
import recycler.BaseAdapter as BaseMenuAdapter
import listener.OnItemClickListener
import permission.type.RuntimePermissionInfo
import permission.request.PermissionRequest
import model.PermissionInfo
import interceptor.PermissionRationale
import serializer.JsonGenericsSerializer
import ui.search.AppRouter
import prefs.PrefsManager
import java.io.IOException
import java.nio.charset.StandardCharsets

class HomeFragment : BaseBindFragment<FragmentHomeBinding>(), OnItemClickListener,
    LocationListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Built on first access by syncSettingPop through HomeLazyFactory type 0 and reused
     * afterwards, so the popup and its checkbox listeners are created once per fragment.
     */
    val settingsPop = lazy(HomeLazyFactory(this, 0))
    /**
     * Adapter of the home shortcut grid; onCheckedChanged refreshes it after the background switch
     * changes.
     */
    var adapter: MenuUrlAdapter? = null
    /**
     * Built on the first tap of a shortcut with an empty URL and kept for later taps, so both of
     * its lists hold the data read at that first build.
     */
    var menuPop: HomeMenuPop? = null
    var locationManager: LocationManager? = null
    /**
     * Last fix from onLocationChanged; while it is null, tapping the temperature label starts a
     * permission request.
     */
    var location: Location? = null

    /**
     * A shortcut with a URL opens it through AppRouter; one with an empty URL acts as the edit
     * entry and shows the menu popup.
     */
    override fun onItemClick(adapter: BaseMenuAdapter, view: View, position: Int) {
        val homeUrlBean = (adapter.data[position] as HomeUrlBean)
        if (TextUtils.isEmpty(homeUrlBean.url)) {
            if (menuPop == null) {
                menuPop = HomeMenuPop(mContext)
                    .apply pop@{
                    host = this@HomeFragment
                    setPopupGravity(Gravity.BOTTOM)
                    setContentView(R.layout.pop_home_menu)

                    val menuRecycler = findViewById<RecyclerView>(R.id.recycler_mine)
                    menuRecycler.layoutManager = GridLayoutManager(this@HomeFragment.mContext, 5)
                    val menuAdapter = MenuUrlAdapter(0)
                        .apply {
                        // The popup itself receives menu callbacks from the selected list and item
                        // clicks from the candidate list below.
                        menuListener = this@pop
                        setList(CommonUtils.getJsonUrlList(false))
                        editable = true
                    }

                    menuRecycler.adapter = menuAdapter
                    this.menuAdapter = menuAdapter

                    val selectedRecycler =
                        findViewById<RecyclerView>(R.id.recycler)
                    selectedRecycler.layoutManager = GridLayoutManager(this@HomeFragment.mContext, 5)
                    val selectedAdapter = MainMenuAdapter(2)
                        .apply {
                        var selectedList = CommonUtils.getJsonUrlList(false)
                        // Collects the URLs already on the home grid so the asset list can be
                        // filtered against them.
                        val selectedUrls = ArrayList<String?>()
                        for (i in selectedList.indices) {
                            selectedUrls.add(selectedList[i]!!.url)
                        }

                        // json stays null when opening or reading the asset throws.
                        var json: String? = null
                        try {
                            val inputStream =
                                LCAppcation.latestInstance!!.assets.open("url/menu_url.json")
                            val size = inputStream.available()
                            val buffer = ByteArray(size)
                            inputStream.read(buffer)
                            inputStream.close()
                            json = String(buffer, StandardCharsets.UTF_8)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                        val list = JSON.parseArray(json, HomeUrlBean::class.java)
                        // Keeps only the asset entries whose URL is not already selected: asset
                        // entries A, B and C with A selected give candidates B and C.
                        val candidates = ArrayList<HomeUrlBean>()
                        for (i in list.indices) {
                            if (!selectedUrls.contains(list[i].url)) {
                                candidates.add(list[i])
                            }
                        }
                        setList(candidates)
                        onItemClickListener = this@pop
                    }

                    this.selectedAdapter = selectedAdapter
                    selectedRecycler.adapter = selectedAdapter
                }
            }
            // Shows the cached popup; later taps reuse it without rebuilding either list.
            menuPop!!.showPopupWindow()
        } else {
            AppRouter.Companion.startActivity(mContext, homeUrlBean.url)
        }
    }

    override fun init() {
        // Five spans per row, so twelve shortcuts fill rows of 5, 5 and 2.
        mBinding.recycler.layoutManager = GridLayoutManager(mContext, 5)
        adapter = MenuUrlAdapter(0).also {
            mBinding.recycler.adapter = it
            it.onItemClickListener = this
            it.setList(CommonUtils.getJsonUrlList(true))
        }

        // 点击事件：搜索
        mBinding.llSearch.setOnClickListener(HomeClickListener(this, 0))

        // 获取热榜
        CommonUtils
            .buildGetRequest("http://203.0.113.10:8087/hot-search/latest")
            .build()
            .execute(HomeHotNewsCallback(this, JsonGenericsSerializer()))

        // 点击事件：设置
        mBinding.ivChangeBg.setOnClickListener(HomeClickListener(this, 1))

        // 点击事件：请求定位权限
        mBinding.tvTemperature.setOnClickListener(HomeClickListener(this, 2))

        // 动态权限-位置
        val permissions = ArrayList<PermissionInfo>()
        // Reuses the cached PermissionInfo or creates one in location_group and caches it under
        // its name, so init and requestLocationPermission share one instance per permission.
        var locationPermsissionInfo = PermissionCache.get(Manifest.permission.ACCESS_FINE_LOCATION)
        if (locationPermsissionInfo == null) {
            locationPermsissionInfo = RuntimePermissionInfo(
                Manifest.permission.ACCESS_FINE_LOCATION, "location_group", Build.VERSION_CODES.M
            )
            PermissionCache.cache[locationPermsissionInfo.getName()] = locationPermsissionInfo
        }
        permissions.add(locationPermsissionInfo)

        locationPermsissionInfo = PermissionCache.get(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (locationPermsissionInfo == null) {
            locationPermsissionInfo = RuntimePermissionInfo(
                Manifest.permission.ACCESS_COARSE_LOCATION, "location_group", Build.VERSION_CODES.M
            )
            PermissionCache.cache[locationPermsissionInfo.getName()] = locationPermsissionInfo
        }
        permissions.add(locationPermsissionInfo)

        // Updates start only when shouldSkip returns true for both permissions; otherwise the
        // label shows the failure text until the user taps it.
        if (PermissionChecks.shouldSkip(LCAppcation.latestInstance, permissions)) {
            // 初始化 LocationManager
            startLocationUpdates()
        } else {
            mBinding.tvTemperature.text = "定位失败"
        }

        // Applies the stored flags before subscribing, so the first layout matches the
        // preferences; later changes arrive through onMessageEvent.
        applyDisplaySettings()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Undoes init's EventBus registration and location request, so neither reaches this
        // fragment after its view binding is gone.
        EventBus.getDefault().unregister(this)
        locationManager?.removeUpdates(this)
        super.onDestroyView()
    }

    /** The home background or its switch changed elsewhere (the background picker). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusBean) {
        applyDisplaySettings()
    }

    // 定位
    fun startLocationUpdates() {
        if (locationManager == null) {
            // The manager is fetched once and kept; a repeat call registers the same listener
            // again.
            locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        // 使用网络定位
        locationManager!!.requestLocationUpdates("network", 1000L, 10000f, this)
    }

    fun applyDisplaySettings() {
        // Both flags default to true, so with nothing stored the grid and the background image are
        // shown.
        if (PrefsManager.getInstance().mmkv.decodeBool("showMenu", true)) {
            mBinding.recycler.visibility = View.VISIBLE
        } else {
            mBinding.recycler.visibility = View.GONE
        }

        // 背景
        if (PrefsManager.getInstance().mmkv.decodeBool("showBackGround", true)) {
            // A missing stored id falls back to ic_home_bg_1.
            val resId = PrefsManager.getInstance().mmkv.decodeInt("home_background_bg", R.mipmap.ic_home_bg_1)
            mBinding.llContent.setBackgroundResource(resId)
        } else {
            mBinding.llContent.setBackgroundColor(Color.parseColor("#F5F5FF"))
        }

    }

    /**
     * Listener for the two checkboxes of the settings popup, attached by HomeLazyFactory before
     * the boxes get their stored state, so that first assignment may call back here and store the
     * same value again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.cb_menu -> {
                PrefsManager.getInstance().mmkv.encode("showMenu", isChecked)
            }

            R.id.cb_background -> {
                PrefsManager.getInstance().mmkv.encode("showBackGround", isChecked)
                // The posted event also reaches this fragment's own onMessageEvent, as well as any
                // other registered subscriber.
                EventBus.getDefault().post(EventBusBean())
                // 刷新一次
                adapter!!.notifyDataSetChanged()
            }
        }
        // Runs for either box, so a change to showMenu shows or hides the grid at once.
        applyDisplaySettings()
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
        // The request body is a JSON object whose lat and lon keys come from this fix.
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        params["lat"] = this.location!!.latitude
        params["lon"] = this.location!!.longitude
        CommonUtils
            .buildPostRequest("https://203.0.113.10/laidian/api/weather/today")
            .content(JSON.toJSONString(params))
            .build()
            .execute(HomeWeatherCallback(
            this,
            JsonGenericsSerializer()
        ))
    }

    companion object {

        @JvmStatic
        fun syncSettingPop(fragment: HomeFragment) {

            // The first access builds the popup through HomeLazyFactory; the cast holds because
            // type 0 returns a HomeSettingPop.
            val popup = fragment.settingsPop.value as HomeSettingPop

            // Anchored at the change-background icon that opened it.
            popup.showPopupWindow(fragment.mBinding.ivChangeBg)
        }

        @JvmStatic
        fun requestLocationPermission(fragment: HomeFragment) {

            // Skipped once any fix has arrived, so a tap asks for permission only while no
            // location is known.
            if (fragment.location == null) {

                val request = PermissionRequest(fragment.mContext)

                request.callback = PermissionRationale()

                // 构建权限列表：FINE 优先打头，COARSE 其次
                var locationPermsissionInfo = PermissionCache.get("android.permission.ACCESS_FINE_LOCATION")
                // Uses the same cache lookup as init; removing before adding keeps each permission
                // in the request once and moves it to the end, so FINE ends up before COARSE even
                // if either was already present.
                if (locationPermsissionInfo == null) {
                    locationPermsissionInfo = RuntimePermissionInfo(
                        "android.permission.ACCESS_FINE_LOCATION", "location_group", Build.VERSION_CODES.M
                    )
                    PermissionCache.cache[locationPermsissionInfo.getName()] = locationPermsissionInfo
                }
                (request.permissions as ArrayList<PermissionInfo>).remove(locationPermsissionInfo)
                (request.permissions as ArrayList<PermissionInfo>).add(locationPermsissionInfo)

                locationPermsissionInfo = PermissionCache.get("android.permission.ACCESS_COARSE_LOCATION")
                if (locationPermsissionInfo == null) {
                    locationPermsissionInfo = RuntimePermissionInfo(
                        "android.permission.ACCESS_COARSE_LOCATION", "location_group", Build.VERSION_CODES.M
                    )
                    PermissionCache.cache[locationPermsissionInfo.getName()] = locationPermsissionInfo
                }
                (request.permissions as ArrayList<PermissionInfo>).remove(locationPermsissionInfo)
                (request.permissions as ArrayList<PermissionInfo>).add(locationPermsissionInfo)

                // LocationResultCallback receives the outcome along with this fragment.
                request.start(LocationResultCallback(fragment))
            }
        }

        /**
         * These expose mBinding and mContext to helpers outside the fragment, such as
         * HomeLazyFactory, which needs the context to build the popup.
         */
        @JvmStatic
        fun getBinding(fragment: HomeFragment): ViewBinding {
            return fragment.mBinding
        }

        @JvmStatic
        fun getContext(fragment: HomeFragment): Context {
            return fragment.mContext
        }
    }
}
