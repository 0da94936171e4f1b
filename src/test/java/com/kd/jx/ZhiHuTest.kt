/*
 * Tests the Zhihu feed and the answers page it opens. The feed must hold five questions once its
 * first two pages are in; tapping row 0 starts ZhiHuDetailsActivity with the id "610001", and that
 * page is built from the same intent. The answers page lists three answers, and the first answer's
 * body is split into blocks of text and picture addresses, each block showing either a TextView or
 * an ImageView. Tapping a picture block opens an image popup holding that one address.
 */
package com.kd.jx

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.view.MyImagePopupView
import com.kd.jx.adapter.ZhiHuAdapter
import com.kd.jx.adapter.ZhiHuDetailsAdapter
import com.kd.jx.adapter.ZhiHuDetailsContentAdapter
import com.kd.jx.ui.activity.ZhiHuActivity
import com.kd.jx.ui.activity.ZhiHuDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Zhihu feed, and a question's answers with their text and pictures. */
@RunWith(HostRunner::class)
class ZhiHuTest : HostTest() {
    /**
     * Waits for the row's view holder, since rows exist only after the list lays them out.
     */
    private fun RecyclerView.itemAt(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun feedOpensAQuestionsAnswers() {
        val feed = Robolectric.buildActivity(ZhiHuActivity::class.java).setup().get()
        val list = feed.binding.rvContent.adapter as ZhiHuAdapter
        // The first page and the next one come in at once; the article without a question is left out.
        waitUntil { list.items.size == 5 }
        assertEquals(
            listOf("第一次徒步需要准备哪些装备？", "程序员如何保持长期的学习习惯？", "手机拍夜景怎样才能不糊？",
                "一年读五十本书是什么体验？", "有哪些简单又下饭的家常菜？"),
            list.items.map { it.target?.question?.title })

        feed.binding.rvContent.itemAt(0).performClick()
        val intent = shadowOf(feed).nextStartedActivity
        assertEquals(ZhiHuDetailsActivity::class.java.name, intent.component!!.className)
        // The id extra is sent as a String, not a number.
        assertEquals("610001", intent.getStringExtra("id"))

        val details = Robolectric.buildActivity(ZhiHuDetailsActivity::class.java, intent).setup().get()
        // The details page shows the question's title from the feed.
        assertEquals("第一次徒步需要准备哪些装备？", details.findViewById<TextView>(R.id.tv_title)!!.text)
        val answers = details.binding.rvContent.adapter as ZhiHuDetailsAdapter
        // The opened answer first, then the question's other answers, best first.
        waitUntil { answers.items.size == 3 }
        assertEquals(listOf("林间小路", "阿哲", "豆包妈妈"), answers.items.map { it.target?.author?.name })

        val first = details.binding.rvContent.itemAt(0)
        assertEquals("户外爱好者，周末都在山里", first.findViewById<TextView>(R.id.tv_autograph)!!.text)
        val blocks = first.findViewById<RecyclerView>(R.id.rv_content)!!
        val content = blocks.adapter as ZhiHuDetailsContentAdapter
        // Text paragraphs and the picture address come as separate blocks, in the answer's order.
        assertEquals(
            listOf("第一次徒步不用买太贵的装备，三样东西最重要：", "一双合脚的徒步鞋，一个带腰带的背包，一件防风外套。",
                "https://pic1.zhimg.com/v2-hike-shoes.png", "水和路餐按时长准备，手机提前下载离线地图。"),
            content.items)
        assertEquals(View.VISIBLE, blocks.itemAt(0).findViewById<TextView>(R.id.textView)!!.visibility)
        val picture = blocks.itemAt(2)
        assertEquals(View.VISIBLE, picture.findViewById<ImageView>(R.id.imageView)!!.visibility)
        // A picture block shows its ImageView and hides its TextView.
        assertEquals(View.GONE, picture.findViewById<TextView>(R.id.textView)!!.visibility)

        // Tapping a picture shows it large.
        picture.performClick()
        // The popup is the first child of the latest dialog's content view.
        val viewer = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as MyImagePopupView
        assertTrue(viewer.isShow())
        // The viewer holds only the tapped picture's address.
        assertEquals(listOf("https://pic1.zhimg.com/v2-hike-shoes.png"), viewer.urls)
    }
}
