package com.kd.jx

import com.google.gson.Gson
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.SearchBean
import com.kd.jx.utils.PlaySourceUtil
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.seimicrawler.xpath.JXNode

@RunWith(RobolectricTestRunner::class)
class PlaySourceUtilTest : HostTest() {
    @Test
    fun cmsPlayListsSplitIntoLinesAndEpisodes() {
        val lists = PlaySourceUtil.getListCms(
            "hls\$\$\$mp4",
            "第01集\$https://a/1.m3u8#第02集\$https://a/2.m3u8\$\$\$正片\$https://b/1.mp4"
        )
        assertEquals(listOf("hls", "mp4"), lists.map { it.name })
        assertEquals(listOf("第01集", "第02集"), lists[0].list.map { it.name })
        assertEquals("https://a/2.m3u8", lists[0].list[1].link)
        assertEquals("https://b/1.mp4", lists[1].list[0].link)
        assertEquals(0, PlaySourceUtil.getListCms(null, null).size)
    }

    @Test
    fun selectorsReadTextOrAttribute() {
        val node = JXNode.create(Jsoup.parse("<li><a href='/v/1.html'>片名</a><span> 2023 </span></li>"))
        assertEquals("片名", PlaySourceUtil.getSelData(node, "//li/a"))
        assertEquals("/v/1.html", PlaySourceUtil.getSelData(node, "//li/a/@href"))
        assertEquals("2023", PlaySourceUtil.getSelData(node, "//span/text()"))
        assertNull(PlaySourceUtil.getSelData(node, "//p"))
        assertNull(PlaySourceUtil.getSelData(node, null))
    }

    @Test
    fun detailPageFillsTheItemsPlayLists() {
        val source = Gson().fromJson(
            """{"title":"站点","data":{"detail":{"actor":"//p[@class='actor']",
              "lines":{"lineName":"//div[@class='tabs']/span/text()","lineItems":"//ul",
                       "name":"li/a/text()","url":"li/a/@href"}}}}""",
            SearchBean::class.java
        )
        PlaySourceUtil.listData.clear()
        PlaySourceUtil.listData.add(source)
        PlaySourceUtil.dataItem = ExhibitBean.ListDTO().apply { title = "站点"; vod_actor = "旧" }
        val html = """<div class="tabs"><span>线路一</span><span>线路二</span></div>
            <p class="actor">张三</p>
            <ul><li><a href="http://s/p/0/0.html">第1集</a></li><li><a href="http://s/p/0/1.html">第2集</a></li></ul>
            <ul><li><a href="http://s/p/1/0.html">第1集</a></li></ul>"""
        PlaySourceUtil.setBodyDetail(ResponseBody.create(MediaType.parse("text/html"), html))

        val item = PlaySourceUtil.dataItem
        assertEquals("张三", item.vod_actor)
        val lists = PlaySourceUtil.getListCms(item.vod_play_from, item.vod_play_url)
        assertEquals(listOf("线路一", "线路二"), lists.map { it.name })
        assertEquals(listOf("第1集", "第2集"), lists[0].list.map { it.name })
        assertEquals("http://s/p/1/0.html", lists[1].list[0].link)
    }
}
