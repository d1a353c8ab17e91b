/*
 * Handles the result callbacks of the news detail screen, with one branch per result kind that is
 * fixed when each observer is built. Kind 0 fills or hides the related-news list and then requests
 * the article detail. Kind 1 stores that detail on the activity and renders it. Kinds 2 and 3 read
 * the stored detail with `!!`, so a kind-1 result must have arrived before a collect or like
 * result. The remaining kinds handle comment posting and deletion. Collect, like, top-level
 * comment and delete results are broadcast on the "home_comment" event channel.
 */
package app.home.list

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.hrm.module_home.bean.HomeNewsBean
import com.hrm.module_home.ui.NewsDetailActivity
import com.hrm.module_support.bean.CommonUiBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.home.HomeLayouts
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import utils.SpUtil
import com.hrm.module_support.util.dp2px
import java.text.MessageFormat

/**
 * The value `t` is cast to a different type in each branch, so the LiveData this observer is
 * attached to must emit the type that its `kind` expects.
 */
class NewsDetailObserver(private val activity: NewsDetailActivity, private val kind: Int) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                activity.run {
                    val data = t as CommonUiBean<List<HomeNewsBean>>
                    // Only the exact errorMsg "Success" shows the related section. Any other
                    // message hides the header, the list and the footer together.
                    when (data.errorMsg) {
                        "Success" -> {
                            binding.relatedHeader.visibility = View.VISIBLE
                            binding.rvDetail.visibility = View.VISIBLE
                            binding.relatedFooter.visibility = View.VISIBLE
                            // Each item's layout depends on its images: a non-empty imgUrlList
                            // gets the small single-image layout and an empty one gets the
                            // no-image layout. This is set on every item before the list is
                            // assigned to the adapter.
                            data.data.forEachIndexed { _, homeNewsBean ->
                                if (homeNewsBean.imgUrlList.isNotEmpty()) {
                                    homeNewsBean.apply {
                                        layoutId =
                                            HomeLayouts.home_item_home_single_small
                                    }
                                } else {
                                    homeNewsBean.apply { layoutId = HomeLayouts.home_item_home_no_img }
                                }
                            }
                            binding.rvDetail.models = data.data
                        }

                        else -> {
                            binding.relatedHeader.visibility = View.GONE
                            binding.rvDetail.visibility = View.GONE
                            binding.relatedFooter.visibility = View.GONE
                        }
                    }

                    // The detail request runs after either outcome, and the "id" and "type" intent
                    // extras must be present or `!!` throws.
                    mViewModel.getNewsDetailData(intent.getStringExtra("id")!!, intent.getStringExtra("type")!!)

                }
            }
            1 -> {
                activity.run {
                    val newsDetail = t as HomeNewsBean
                    // Branches 2 and 3 toggle and read this stored copy, so it is the screen's
                    // source of truth for the collect and like state.
                    this.newsDetail = newsDetail
                    binding.refreshLayout.refresh()
                    binding.tvTitle.text = newsDetail.title
                    // Joins source and time with a middle dot, so source "A" and addTime "B" give
                    // "A · B".
                    binding.tvSource.text = MessageFormat.format(
                        "{0} · {1}",
                        newsDetail.source,
                        newsDetail.addTime
                    )
                    binding.ivCollection.run { isSelected = newsDetail.isCollection }
                    binding.ivLike.run { isSelected = newsDetail.isLike }
                    val webView = binding.webView
                    val contents = newsDetail.contents
                    // Normalizes the article markup and injects page styles; the raw content is used if this fails
                    val html = try {
                        // The replacements drop every "style=" occurrence and turn spans and br
                        // tags into paragraphs, so "<span>a</span><br>b" becomes "<p>a</p><p>b"
                        // before parsing.
                        val doc = Jsoup.parse(
                            contents
                                .replace("style=", "")
                                .replace("<span>", "<p>")
                                .replace("</span>", "</p>")
                                .replace("<br>", "<p>")
                                .replace("</br>", "</p>")
                        )
                        val heads = doc.getElementsByTag("head")
                        val fontSize = 16.dp2px
                        val margin = 10.dp2px
                        val imageSpacing = 8.dp2px
                        // Jsoup.parse always builds an html/head/body shell, even for a fragment,
                        // so index 0 exists.
                        val head = heads[0]
                        val style = Element("style")
                        style.attr("type", "text/css")
                        style.appendText(
                            "body{margin:$margin;padding:0;word-wrap:break-word;word-break:normal;font-size:${fontSize}px!important;font-family: PingFangSC-Regular, sans-serif;line-height:1.8!important}\n"
                        )
                        style.appendText("p{word-wrap:break-word;word-break:normal;}")
                        head.appendChild(style)
                        val images = doc.getElementsByTag("img")
                        // Every image gets rounded corners, a top gap and full width with
                        // automatic height, so wide images scale down to the page width.
                        for (image in images) {
                            image.attr(
                                "style",
                                "border-radius:${imageSpacing}px;margin-top: ${imageSpacing}px;max-width:100%;height:auto"
                            )
                            image.attr("width", "100%").attr("height", "auto")
                        }
                        doc.toString()
                    } catch (e: Exception) {
                        contents
                    }
                    // With a null base URL, relative links in the content have no origin to
                    // resolve against.
                    webView.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
            2 -> {
                activity.run {
                    val data = t as CommonUiBean<String>
                    // Success is read from `data` here, not from errorMsg as in kind 0.
                    if (data.data.equals("Success")) {
                        LiveEventBus
                            .get("home_comment", String::class.java)
                            .post("collection")
                        // The flag is flipped first, so the toast and the icon both reflect the
                        // new state.
                        newsDetail!!.isCollection = !newsDetail!!.isCollection
                        showViewToast(if (newsDetail!!.isCollection) "添加收藏成功" else "取消收藏成功")
                        binding.ivCollection.run { isSelected = newsDetail!!.isCollection }
                    } else {
                        showViewToast("收藏失败")
                        // On failure the icon keeps the article's collected state.
                        binding.ivCollection.run { isSelected = newsDetail!!.isCollection }
                    }
                }
            }
            3 -> {
                activity.run {
                    val data = t as CommonUiBean<String>
                    if (data.data.equals("Success")) {
                        // An articleId of "Comment" means the like targeted the selected comment.
                        // Its count moves by one in step with the flag, so 5 unliked becomes 6
                        // liked and 6 liked becomes 5. The whole comment list is then redrawn.
                        if (articleId == "Comment") {
                            selectedComment!!.data.isLike = !selectedComment!!.data.isLike
                            selectedComment!!.data.supportCount =
                                if (selectedComment!!.data.isLike) selectedComment!!.data.supportCount + 1 else selectedComment!!.data.supportCount - 1
                            binding.rvComment.bindingAdapter.notifyDataSetChanged()
                            showViewToast(if (!selectedComment!!.data.isLike) "取消点赞成功" else "点赞成功")
                        } else {
                            // Otherwise the like applies to the article, and only this path
                            // broadcasts "like".
                            LiveEventBus
                                .get("home_comment", String::class.java)
                                .post("like")
                            newsDetail!!.isLike = !newsDetail!!.isLike
                            binding.ivLike.run { isSelected = newsDetail!!.isLike }
                            showViewToast(if (!newsDetail!!.isLike) "取消点赞成功" else "点赞成功")
                        }
                    } else {
                        // A failed like shows no toast and only resets the article icon to the
                        // stored state.
                        binding.ivLike.run { isSelected = newsDetail!!.isLike }
                    }
                }
            }

            4 -> {
                activity.run {
                    val data = t as CommonUiBean<String>
                    // The saved draft is cleared only when the post succeeded.
                    if (data.data == "Success") {
                        SpUtil.removeSP(this, "comment_content")
                        // Only a top-level comment is broadcast; a reply just refreshes and shows
                        // its own toast.
                        if (articleType == "comment") {
                            LiveEventBus
                                .get("home_comment", String::class.java)
                                .post("comment")
                        }
                        binding.refreshLayout.refresh()
                        showViewToast(if (articleType == "comment") "评论成功" else "回复成功")
                    } else {
                        // On failure the server's errorMsg is shown and the draft is kept.
                        showViewToast(data.errorMsg)
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 4 is treated as a deletion result, and a non-success
                // result does nothing.
                activity.run {
                    val data = t as CommonUiBean<String>
                    if (data.data == "Success") {
                        LiveEventBus
                            .get("home_comment", String::class.java)
                            .post("comment")
                        showViewToast("删除成功")
                        binding.refreshLayout.refresh()
                    }
                }
            }
        }
    }
}
