/*
 * Shows saved search keywords as wrapping chips, loading them from either the movie or the music
 * history table depending on App.isMovie(). Tapping a chip opens the matching exhibit activity
 * with that keyword, and long-pressing deletes it from both the table and the list. The adapter
 * and the handlers share dataList, so each change is followed by notifyDataSetChanged. init must
 * run before initClick, because initClick uses myAdapter.
 */
package com.kd.jx.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.ui.movie.Movie_Exhibit_Activity
import com.kd.jx.ui.music.Music_Exhibit_Activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchRecordFragment: Fragment() {

    private var inflate: View? = null
    /**
     * Built over dataList itself, so edits to dataList appear once the adapter is notified.
     */
    internal lateinit var myAdapter: MyAdapter
    private val dataList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = inflater.inflate(R.layout.fragment_search,container,false)
        init()
        initClick()
        return inflate
    }

    private fun init() {
        val view = inflate!!.findViewById<RecyclerView>(R.id.recyclerView)
        view.layoutManager = FlexboxLayoutManager(requireContext())
        myAdapter = MyAdapter(R.layout.item_search_record,dataList)
        view.adapter = myAdapter
        // Reads the history names on the IO dispatcher, then switches to Main to notify the
        // adapter, since views may only be touched on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (App.isMovie()){
                dataList.addAll(App.db.movieHistoryDao().getNameAll())
            }else{
                dataList.addAll(App.db.musicHistoryDao().getNameAll())
            }
            withContext(Dispatchers.Main){
                myAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick() {
        myAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = if (App.isMovie()){
                Intent(requireContext(), Movie_Exhibit_Activity::class.java)
            }else{
                Intent(requireContext(),Music_Exhibit_Activity::class.java)
            }
            // The activity receives the tapped keyword under the "keyword" extra.
            intent.putExtra("keyword",dataList[i])
            startActivity(intent)
        }
        myAdapter.setOnItemLongClickListener { adapter, view, i ->
            removeDataList(dataList[i])
            false
        }
    }

    fun clearDataList(){
        // Empties only the in-memory list; no database rows are deleted here.
        dataList.clear()
        setNotifyDataSetChanged()
    }

    private fun removeDataList(s: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (App.isMovie()){
                App.db.movieHistoryDao().deleteName(s)
            }else{
                App.db.musicHistoryDao().deleteName(s)
            }
        }.also { dataList.remove(s) }
        setNotifyDataSetChanged()
    }

    // Moves the keyword to the end of the list, adding it if absent
    fun setDataList(s: String) {
        // Example: with [a, b, c], setDataList("a") gives [b, c, a], and setDataList("d") then
        // gives [b, c, a, d].
        dataList.remove(s)
        dataList.add(s)
        setNotifyDataSetChanged()
    }

    private fun setNotifyDataSetChanged() {
        myAdapter.notifyDataSetChanged()
    }

    internal class MyAdapter(layoutResId: Int,data: MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(layoutResId,data){
        override fun convert(holder: BaseViewHolder, item: String) {
            // Puts each keyword string into the item's textView.
            holder.setText(R.id.textView,item)
        }

    }
}
