/*
 * Shows one news article from the id, category id and type passed as extras. Recommended articles
 * are requested first; when they arrive, the article detail is requested and its HTML is loaded
 * into the web view. The state layout shows loading until the page finishes, and shows an error
 * when there is no network or data fails. Tapping a recommendation opens this screen again for
 * that item.
 */
package com.hrm.sdb.ui

import android.content.Context
import android.content.Intent
import android.widget.Checkable
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hrm.sdb.R
import com.hrm.sdb.base.BaseVMActivity
import com.hrm.sdb.bean.HomeNewsBean
import java.lang.reflect.Modifier
import com.hrm.module_support.util.isNetworkAvailable
import com.hrm.module_support.util.lastClickTime
import com.hrm.module_support.view.SdbWebView
import o5.ActivityNewsDetailBinding

class NewsDetailActivity : BaseVMActivity<ActivityNewsDetailBinding>() {

    companion object {
        /**
         * These extra keys must match the ones read with !! in initData, where a missing extra
         * would throw.
         */
        fun startNewsDetail(context: Context, id: String, categoryID: String, type: String) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("categoryID", categoryID)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_news_detail

    data class HeaderData(
        val html: String,
        val from: String,
        val time: String,
        val title: String
    )


    override fun initData() {
        super.initData()
        val back = binding.back
        // Ignores clicks that follow the previous one within 300 ms
        back.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable back view skips the time check.
            if (currentTimeMillis - lastClickTime > 300L || back is Checkable) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }
        val state = binding.state
        if (!isNetworkAvailable(this)) {
            state.showError()
        }

        binding.rvDetail.linear().setup {
            // The item layout is registered by interface matching or by exact class, depending on
            // whether HomeNewsBean is an interface.
            if (Modifier.isInterface(HomeNewsBean::class.java.modifiers)) {
                addInterfaceType(HomeNewsBean::class.java) { R.layout.item_home_single_small }
            } else {
                typePool[HomeNewsBean::class.java] = { R.layout.item_home_single_small }
            }
            onClick(R.id.item) {
                val data = getModel<HomeNewsBean>()
                startNewsDetail(this@NewsDetailActivity, data.Id, data.Category.Id, data.ArticleType)
            }
        }

        /**
         * Calling showLoading runs this refresh block, which starts the request chain.
         */
        state.onRefresh {
            mViewModel.getNewsRecommendData(intent.getStringExtra("id")!!, intent.getStringExtra("categoryID")!!)
        }.showLoading()

        mViewModel.newsRecommend.observe(this) {
            binding.rvDetail.models = it
            // Every recommendation update triggers a new detail request.
            mViewModel.getNewsDetailData(intent.getStringExtra("id")!!, intent.getStringExtra("type")!!)
        }

        mViewModel.newsDetail.observe(this) {
            binding.webView.loadDataWithBaseURL(null, it.Contents, "text/html", "utf-8", null)
        }

        with(binding.webView) {
            setPageStateChangeListener(object : SdbWebView.PageStateChangeListener {
                override fun pageFinish() {
                    // Content is shown only once the page has finished rendering, so loading stays
                    // visible until then.
                    state.showContent()
                }
            })
        }
    }

    override fun getDataError() {
        super.getDataError()
        binding.state.showError()
    }

}
