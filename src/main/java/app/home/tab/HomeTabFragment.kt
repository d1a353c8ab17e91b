/*
 * Shows one news channel as a pull-to-refresh list and lets the user switch city by location or by
 * picking one. On first visibility it sets up an AMap location client, binds the list adapter,
 * observes two view-model streams through NewsDataObserver and starts an automatic refresh. Page 1
 * loads top data and later pages load paged news, both keyed by title. The change-city row asks
 * for location permission. When granted, onLocationChanged opens CityActivity; when denied,
 * CityActivity opens directly, and changeCity applies the chosen city.
 */
package app.home.tab

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ck.baseresoure.ImageLoaderHelper
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_home.ui.CityActivity
import com.hrm.module_home.ui.NewsDetailActivity
import com.hrm.module_home.viewModel.HomeViewModel
import com.hrm.module_support.bean.CurrentCity
import com.hrm.module_support.bean.PermissionBean
import home.databinding.HomeCityTopItemBinding
import home.databinding.HomeFragmentTabBinding
import home.databinding.HomeItemHomeNoImgBinding
import home.databinding.HomeItemHomeSingleSmallBinding
import home.databinding.HomeItemHomeThreeBinding
import home.databinding.HomeItemHomeSingleBigBinding
import home.databinding.HomeItemRvThreeImgBinding
import app.home.NewsChannels
import app.home.R
import app.home.CacheUtilsKt.addCityData
import i7.BaseFragment
import com.hrm.module_support.util.MyLog
import com.hrm.module_support.util.getDp2px
import com.hrm.module_support.util.isNetworkAvailable
import java.util.ArrayList
import java.util.Random

/**
 * title is both the tab label and the key for every data request; changeCity overwrites it, so
 * later refreshes load the new city.
 */
class HomeTabFragment(@JvmField var title: String) :
    BaseFragment<HomeFragmentTabBinding, HomeViewModel>(),
    AMapLocationListener {


    /**
     * Stays null if construction fails, and every use goes through ?., so location calls then do
     * nothing.
     */
    var mLocationClient: AMapLocationClient? = null

    var mLocationOption: AMapLocationClientOption? = null

    override fun getViewModel() = createViewModel(this, HomeViewModel::class.java)

    override fun getDataError() {
        binding.refreshLayout.showError()
    }

    override fun layoutRes(): Int = R.layout.home_layout_fragment_tab

    @JvmField
    var newsList: MutableList<HomeNewsBean> = mutableListOf()

    var random = Random()

    /**
     * Milliseconds between repeated fixes; onLocationChanged stops the client after the first
     * named city or after a failure.
     */
    val INTERVAL_LOCATION = 2000L


    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy() //销毁定位客户端。
    }


    override fun onFragmentFirstVisible() {
        //定位
        try {
            // Exceptions are swallowed here, leaving mLocationClient null.
            mLocationClient = AMapLocationClient(mContext)
        }catch ( e : Exception){

        }

        //设置定位回调
        mLocationClient?.setLocationListener(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption().apply {
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        //关闭定位缓存
        mLocationOption?.isLocationCacheEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = INTERVAL_LOCATION
        //设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)

        binding.rv.linear().setup {
            // Each model supplies its own layoutId, so one adapter holds several row kinds.
            addType<HomeNewsBean>{viewType -> layoutId }
            //点击事件
            onClick(R.id.item, R.id.rvThreeView) {
                var model  = getModel<HomeNewsBean>()
                NewsDetailActivity.startNewsDetail(mContext, model.id, model.handType, model.handType,true)
            }

            onClick(R.id.tvChangeCity) {
                val list = ArrayList<PermissionBean>()
                list.add(PermissionBean(R.mipmap.icon_location_per,"地理位置"))
                // The first lambda runs when permission is granted and the second when it is
                // denied; the denied path still opens the picker, seeded with
                // NewsChannels.titles[1].
                requestPermissionWithTipList(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION),list,{
                    showLoading("正在定位");
                    //启动定位
                    mLocationClient?.startLocation()
                }, {
                    showToast("位置权限被拒绝")
                    val intent = Intent(mContext,CityActivity::class.java)
                    intent.putExtra("city", NewsChannels.titles[1])
                    startActivityResult(intent){result->
                        changeCity(result)
                    }
                })


            }

            onBind {
                val viewBinding = getBinding<ViewBinding>()
                // Only the three-image row needs extra binding here; the other branches are empty.
                if (viewBinding is HomeItemHomeSingleSmallBinding){
                }else if (viewBinding is HomeItemHomeSingleBigBinding){
                }
                else if (viewBinding is HomeItemHomeNoImgBinding){
                }
                else if (viewBinding is HomeItemRvThreeImgBinding){

                    // The nested grid adapter is set up again on every bind of this row.
                    viewBinding.rvThreeImg.grid(3).setup {//指定3列网格管理器

                        addType<String>(R.layout.home_item_home_three)

                        onBind {
                            val view = getBinding<HomeItemHomeThreeBinding>().iv
                            // The first and third images pass radius in complementary corner slots
                            // and the middle image passes 0, so only the ends of the strip are
                            // rounded.
                            when(modelPosition){
                                0->ImageLoaderHelper.loadFrescoNetImg(view, getModel<String>(), 400,200, floatArrayOf(8.getDp2px().toFloat(),0f,0f,8.getDp2px().toFloat()))
                                1-> ImageLoaderHelper.loadFrescoNetImg(view, getModel<String>(),400,200, 0)
                                else->ImageLoaderHelper.loadFrescoNetImg(view, getModel<String>(),400,200, floatArrayOf(0f,8.getDp2px().toFloat(),8.getDp2px().toFloat(),0f))
                            }

                        }

                    }
                    // Only the first three URLs of the model are shown.
                    viewBinding.rvThreeImg.models = getModel<HomeNewsBean>().imgUrlList.subList(0,3)

                }
                else if (viewBinding is HomeCityTopItemBinding){

                }

            }


        }



        val mRefreshLayout = binding.refreshLayout

        // config refresh
        mViewModel.mHomeTop.observe(this, NewsDataObserver(
            this,
            mRefreshLayout,
            0
        ))
        mViewModel.mHomeNewsAll.observe(this,NewsDataObserver(
            this,
            mRefreshLayout,
            1
        ))

        // 第一次进入触发自动刷新
        mRefreshLayout.onRefresh {
            // Runs before the network check, so the indicator closes after 2000 ms on every path.
            finishRefresh(2000)
            //判断网络
            if (!isNetworkAvailable(mContext)) {
                // With nothing shown yet, the error view replaces the list; on later pages content
                // exists, so only a toast appears. For example, index 1 shows the error view and
                // index 3 shows a toast.
                if (index <= 1) {
                    showError()
                } else {
                    showToast("请检查网络后重试！")
                }
                finish(false)
                return@onRefresh
            }

            // For example, index 1 calls getTopData(title) and index 2 calls getHomeNewsData(2,
            // title).
            if (index == 1) {
                //首页请求顶部数据
                mViewModel.getTopData(title)

            } else {
                mViewModel.getHomeNewsData(index,title)
            }

        }.autoRefresh()
    }


    override fun onLocationChanged(location: AMapLocation?) {
        MyLog("${location?.errorCode},${location?.address},${location?.city}")
        // Closes the loading dialog opened before startLocation.
        dismissLoading()
        // errorCode 0 is success; any other code takes the failure branch below.
        if (location?.errorCode == 0){
            //定位成功后，取到locaioncity得到城市名
            var city = location.city
            // On a blank city the client is not stopped, so callbacks repeat every
            // INTERVAL_LOCATION until a city name arrives.
            if (!city.isNullOrBlank()) {
                mLocationClient?.stopLocation()
                if (city.contains("市")) {
                    // Keeps the text before the first "市", so "北京市" becomes "北京".
                    city = city.split("市")[0]//截取城市名字
                }
                // The located city is stored before the picker opens with it preselected.
                addCityData(CurrentCity(city))

                val intent = Intent(mContext,CityActivity::class.java)
                intent.putExtra("city",city)
                startActivityResult(intent){
                    changeCity(it)
                }

            }
        }else{
            mLocationClient?.stopLocation()
            showToast("定位失败")

            val intent = Intent(mContext,CityActivity::class.java)
            intent.putExtra("city", NewsChannels.titles[1])
            startActivityResult(intent){result->
                changeCity(result)
            }
        }
    }

    //城市选择页返回后切换城市并刷新
    private fun changeCity(result: ActivityResult) {
        // Results with any other code, such as a back press, leave the current city unchanged.
        if (result.resultCode == NewsChannels.CITYCHANGE){
            val newCity = result.data?.getStringExtra("city")
            // Choosing the same city does nothing, which avoids a needless reload.
            if (title != newCity){
                title = newCity!!
                binding.refreshLayout.autoRefresh()
                // If the parent is not a HomeFragment, the tab update is skipped.
                var fragment = parentFragment as? HomeFragment
                fragment?.changeTab()
            }
        }
    }
}
