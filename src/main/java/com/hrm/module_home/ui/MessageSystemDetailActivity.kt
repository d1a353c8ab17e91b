/*
 * Shows one system message. startActivity puts a MessageSystemEntity in the intent under DATA, and
 * initData reads it back into the binding. initData then sets the status bar and title and loads
 * the message HTML into the WebView. Before loading, Jsoup injects a stylesheet and rewrites img
 * tags so text wraps and images scale to the screen width. If that processing throws, the raw
 * contents are loaded instead.
 */
package com.hrm.module_home.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.ck.baseresoure.StatusBarUtil
import com.hrm.module_home.R
import com.hrm.module_home.databinding.ActivityHomeMessageDetailBinding
import com.hrm.module_home.viewModel.HomeViewModel
import com.hrm.module_support.base.BaseVMActivity
import com.hrm.module_support.bean.MessageSystemEntity
import com.hrm.module_support.util.dp2px
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * 系统消息详情页面
 */
class MessageSystemDetailActivity : BaseVMActivity<ActivityHomeMessageDetailBinding, HomeViewModel>() {

    companion object {
        const val DATA = "DATA"
        /**
         * initData reads the entity back with getParcelableExtra under the same DATA key.
         */
        fun startActivity(context: Context, messageData: MessageSystemEntity) {
            val intent = Intent(context, MessageSystemDetailActivity::class.java)
            intent.putExtra(DATA, messageData)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_message_detail
    }

    override fun initData() {
        super.initData()
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffffff"))
        binding.titleBar.ivBack.setOnClickListener(
            DebounceClickListener( 300, binding.titleBar.ivBack, this)
        )
        binding.titleBar.tvTitle.text = "系统消息"
        // If the extra is missing, sdb is null, and contents.toString() below then yields the text
        // "null".
        binding.sdb = intent.getParcelableExtra(DATA)

        //设置HTML内容
        binding.webView.loadDataWithBaseURL(null, try {
            // span and br markup is turned into p so that the injected p rule covers these text
            // runs.
            val html = binding.sdb?.contents.toString()
                    .replace("style=", "")
                    .replace("<span>", "<p>")
                    .replace("</span>", "</p>")
                    .replace("<br>", "<p>")
                    .replace("</br>", "</p>")
            //给 webView 添加 css 调节自适应
            val doc = Jsoup.parse(html)
            // Jsoup.parse always builds a head element, even for a bare fragment, so index 0
            // exists.
            val headElements = doc.getElementsByTag("head");
            // Despite its name, this value becomes the body font-size in px.
            val itemMarginHorizontal = 16.dp2px
            //body 外边距
            val itemMargin = 10.dp2px;
            val itemMarginTop = 8.dp2px
            //设置段落
            val paragraph = ("p{"
                    + "word-wrap:break-word;word-break:normal;"
                    + "}")
            // The appended style sets the body margin, font, word wrapping and 1.8 line height,
            // then the p rule; !important lets the font size and line height win over page CSS.
            headElements[0].appendChild(
                    Element("style").attr("type", "text/css").appendText("body{margin:" + itemMargin + ";padding:0;word-wrap:break-word;word-break:normal;"
                            + "font-size:"
                            + itemMarginHorizontal
                            + "px!important;"
                            + "font-family: PingFangSC-Regular, sans-serif;line-height:"
                            + 1.8 + "!important" + "}\n")
                            .appendText(paragraph)
            )
            //设置 img 标签
            val images = doc.getElementsByTag("img")
            // Each image gets rounded corners, a top gap of itemMarginTop px and full width, and
            // height auto keeps its aspect ratio.
            for (element in images) {
                val style =
                        "border-radius:" + itemMarginTop.toString() + "px;margin-top: " + itemMarginTop.toString() + "px;" + "max-width:100%;height:auto"
                element.attr("style", style).attr("width", "100%").attr("height", "auto")
            }
            // Serializes the whole document, including the added head style.
            doc.toString()
        } catch (e: Exception) {
            // Falls back to the unmodified contents.
            binding.sdb?.contents.toString()
        }, "text/html", "utf-8", null)
    }

    override fun getViewModel(): HomeViewModel? {
        return createViewModel<HomeViewModel>(HomeViewModel::class.java)
    }
}
