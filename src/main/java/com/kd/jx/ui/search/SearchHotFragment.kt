/*
 * Shows a ranked list of hot search terms and, when a row is tapped, passes its title to the
 * hosting SearchActivity through setSearch. onCreateView inflates the layout and wires the list to
 * the adapter, then starts one of two fetches depending on App.isMovie(). Each fetch runs its HTTP
 * GET in an IO coroutine, then on the main thread appends one Hot per JSON entry and refreshes the
 * adapter. dataList and myAdapter are state shared by all of these methods.
 */
package com.kd.jx.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.pojo.Hot
import com.kd.jx.utils.OKHttpUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHotFragment : Fragment() {
    private lateinit var inflate: View
    lateinit var myAdapter: MyAdapter
    var dataList = ArrayList<Hot>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = inflater.inflate(R.layout.fragment_search, container, false)
        // init must run before either fetch, because the coroutines write to dataList and call the
        // lateinit myAdapter.
        init()
        if (App.isMovie()) {
            movieThread()
        } else {
            musicThread()
        }
        return inflate
    }

    private fun init() {
        val recyclerView = inflate.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list is created before the adapter, so the adapter and the click handler share this
        // one instance, and entries added later show up in the adapter.
        dataList = ArrayList()
        myAdapter = MyAdapter(R.layout.item_search_hot, dataList)
        recyclerView.adapter = myAdapter
        // The cast below throws ClassCastException if the host activity is not a SearchActivity.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val title = dataList[position].title
            val searchActivity = requireActivity() as SearchActivity
            searchActivity.setSearch(title)
        }

    }

    private fun movieThread() {
        try {
            // The try/catch only covers starting the coroutine. Failures inside it, such as
            // network errors or missing JSON keys, reach the CoroutineExceptionHandler, which
            // prints them and leaves the list empty.
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                val url =
                    "https://pcw-api.iqiyi.com/strategy/pcw/data/topRanksData?page_st=0&tag=0&category_id=-1&date=&pg_num=1"
                val body = OKHttpUtil.Get(url).body()
                val asString = body?.string()
                // Here the JSON is parsed on the main thread, while musicThread parses it on the
                // IO thread.
                withContext(Dispatchers.Main) {
                    val jsonObject = JSON.parseObject(asString)
                    // Expects the nesting data.formatData.data.content. If any level is missing, a
                    // null call throws, and the exception goes to the handler.
                    val content =
                        jsonObject.getJSONObject("data").getJSONObject("formatData")
                            .getJSONObject("data")
                            .getJSONArray("content")
                    val size = content.size
                    for (i in 0 until size) {
                        val hot = Hot()
                        // The ranking is the 1-based position, so the entry at i = 2 is shown as
                        // "3".
                        val ranking: Int = i + 1
                        hot.ranking = ranking.toString()
                        val title = content.getJSONObject(i).getString("title")
                        hot.title = title
                        dataList.add(hot)
                    }
                    myAdapter.notifyDataSetChanged()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun musicThread() {
        try {
            CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                val url = "http://cloud-music.pl-fe.cn/search/hot/detail"
                val body = OKHttpUtil.Get(url).body()
                val jsonObject = JSON.parseObject(body?.string())
                val data = jsonObject.getJSONArray("data")
                val size = data.size
                // The entries are added and the adapter refreshed on the main thread, where the
                // list is read.
                withContext(Dispatchers.Main) {
                    for (i in 0 until size) {
                        val hot = Hot()
                        val ranking: Int = i + 1
                        hot.ranking = ranking.toString()
                        // Music entries take their title from the "searchWord" field instead of
                        // "title".
                        val title = data.getJSONObject(i).getString("searchWord")
                        hot.title = title
                        dataList.add(hot)
                    }
                    myAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class MyAdapter(layoutResId: Int, data: MutableList<Hot>) :
        BaseQuickAdapter<Hot, BaseViewHolder>(layoutResId, data) {
        /**
         * Binds each row's ranking and title text views from its Hot item.
         */
        override fun convert(holder: BaseViewHolder, item: Hot) {
            holder.setText(R.id.ranking, item.ranking)
            holder.setText(R.id.title, item.title)
        }
    }
}
