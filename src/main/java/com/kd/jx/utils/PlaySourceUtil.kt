/*
 * Keeps the loaded play sources and the selected film as shared state; setBodyDetail needs
 * dataItem assigned first, then fills it from a fetched detail page using the matching source's
 * XPath selectors, writing the play list as delimited strings that getListCms splits back into
 * lines and episodes.
 */
package com.kd.jx.utils

import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.SearchBean
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.seimicrawler.xpath.JXNode

/**
 * 播放源（search.json）与当前选中的影片
 */
object PlaySourceUtil {
    //播放源
    val listData: MutableList<SearchBean> = ArrayList()

    //当前选中的影片
    lateinit var dataItem: ExhibitBean.ListDTO

    /**
     * 解析影片详情页：按 dataItem 所属播放源（title 相同）的 data.detail 选择器填写详情与播放列表。
     * lines.lineName 选出每条线路的名称，lines.lineItems 选出每条线路的节点，
     * lines.name 与 lines.url 在线路节点内选出各集的名称与链接；
     * 播放列表按 CMS 的格式写入 vod_play_from / vod_play_url（见 getListCms）。
     */
    fun setBodyDetail(data: Any?) {
        // No change when no source shares the film's title or that source has no detail selectors.
        val detail = listData.find { it.title == dataItem.title }?.data?.detail ?: return
        val root = JXNode.create(Jsoup.parse((data as ResponseBody).string()))
        dataItem.apply {
            // Each field keeps its old value when its selector is empty or matches nothing.
            vod_actor = getSelData(root, detail.actor) ?: vod_actor
            vod_blurb = getSelData(root, detail.blurb) ?: vod_blurb
            vod_class = getSelData(root, detail.class_) ?: vod_class
            vod_remarks = getSelData(root, detail.remarks) ?: vod_remarks
            vod_year = getSelData(root, detail.year) ?: vod_year
            // Returns from setBodyDetail, leaving the play list untouched but the fields above
            // already updated.
            val lines = detail.lines ?: return
            vod_play_from = root.sel(lines.lineName).joinToString("\$\$\$") { getText(it) }
            vod_play_url = root.sel(lines.lineItems).joinToString("\$\$\$") { line ->
                val urls = line.sel(lines.url)
                // zip pairs names with links by position and drops the longer list's extras, e.g.
                // [Ep1, Ep2] with [u1, u2] gives Ep1$u1#Ep2$u2.
                line.sel(lines.name).zip(urls).joinToString("#") { "${getText(it.first)}\$${getText(it.second)}" }
            }
        }
    }

    /**
     * 在节点内按 XPath 取一个值：元素取文本，属性或 text() 取字符串；选择器为空或未选中时为 null
     */
    fun getSelData(node: JXNode, selector: String?): String? {
        if (selector.isNullOrEmpty()) return null
        return node.selOne(selector)?.let { getText(it) }
    }

    private fun getText(node: JXNode): String =
        if (node.isElement) node.asElement().text() else node.asString().trim()

    /**
     * CMS 播放列表：线路以 $$$ 分隔，每条线路的各集以 # 分隔，每集的名称与链接以 $ 分隔
     */
    fun getListCms(vod_play_from: String?, vod_play_url: String?): List<PlayDetailListBean> {
        val names = vod_play_from?.split("\$\$\$") ?: emptyList()
        return vod_play_url?.split("\$\$\$")?.mapIndexed { i, line ->
            PlayDetailListBean(names.getOrNull(i), line.split("#").map {
                // An item without $ uses the whole text as both name and link.
                PlayDetailBean(it.substringBefore("\$"), it.substringAfterLast("\$"))
            })
        } ?: emptyList()
    }

    //一集：名称与播放页链接
    class PlayDetailBean(val name: String, val link: String, var isSelected: Boolean = false)

    //一条线路
    class PlayDetailListBean(val name: String?, val list: List<PlayDetailBean>)
}
