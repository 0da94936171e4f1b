/*
 * Lists the stored movie favorites, opens the video screen for a tapped entry, and removes one
 * entry on long press or all entries through the clear button. init must run before initClick
 * because the item listeners attach to the adapter that init creates. dataList is the same list
 * object handed to the adapter. The handlers change it in place and then notify the adapter.
 * Database reads and deletes run on the IO dispatcher, and the adapter is refreshed on the main
 * thread.
 */
package com.kd.jx.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.ui.movie.MovieVideoActivity
import com.kd.jx.utils.StatusBarUtil
import com.kd.jx.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionActivity : AppCompatActivity() {

    private lateinit var myAdapter: MovieAdapter

    /**
     * The handlers index into this list by adapter position, so it is mutated in place and never
     * replaced.
     */
    private var dataList = arrayListOf<MovieFavorites>()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        init()
        initClick()

    }


    private fun init(){

        StatusBarUtil.setDefaultStatusBar(this)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
         // The adapter receives dataList itself, so later addAll, remove and clear calls change
         // what is shown once the adapter is notified.
         myAdapter = MovieAdapter(R.layout.item_movie_classify,dataList)
        val emptyView  = ImageView(this);
        emptyView.setImageResource(R.drawable.listisempty)
        // This image appears whenever the list has no items, such as before the load finishes or
        // after clearing.
        myAdapter.setEmptyView(emptyView)
        recyclerView.adapter = myAdapter

        CoroutineScope(Dispatchers.IO).launch {

            // Rows are read off the main thread, and the adapter is notified only after switching
            // back to Main.
            dataList.addAll(App.db.movieFavoritesDao().getDataAll())

            withContext(Dispatchers.Main){
                myAdapter.notifyDataSetChanged()
            }

        }

    }

    private fun initClick(){

        findViewById<View>(R.id.quit).setOnClickListener {

            finish()
        }

        // position indexes dataList directly, and each field of the chosen favorite is passed as
        // an extra under its own key.
        myAdapter.setOnItemClickListener { _, _, position ->

            val intent = Intent(applicationContext,
                MovieVideoActivity::class.java)
            intent.putExtra("site", dataList[position].site)
            intent.putExtra("image", dataList[position].image)
            intent.putExtra("title", dataList[position].title)
            intent.putExtra("link", dataList[position].link)
            intent.putExtra("video", dataList[position].video)
            startActivity(intent)

        }

        // The row is deleted first and the item captured at click time is removed from the list
        // afterwards.
        myAdapter.setOnItemLongClickListener { _, _, position ->

            val item = dataList[position]
            CoroutineScope(Dispatchers.IO).launch {

                // The row is matched by link. !! throws if link is null, and then the removal and
                // toast below are not reached.
                App.db.movieFavoritesDao().deleteLink(item.link!!)

                withContext(Dispatchers.Main){

                    // Removing the captured object rather than the position still targets the same
                    // entry if positions shifted while the delete ran.
                    dataList.remove(item)
                    myAdapter.notifyDataSetChanged()

                    ToastUtil.show(applicationContext,"取消收藏成功")

                }
            }

            // Returning true consumes the long click.
            true
        }

        // With entries present, the table delete starts on IO while the list is emptied at once on
        // the main thread without waiting for it. With no entries, only a toast is shown.
        findViewById<View>(R.id.clearCollection).setOnClickListener {

            if (dataList.size!=0){

                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {

                    App.db.movieFavoritesDao().deleteTable()

                }

                dataList.clear()
                myAdapter.notifyDataSetChanged()

                ToastUtil.show(this,"清空成功")

            }else{

                ToastUtil.show(this,"没有收藏可以清了")
            }

        }



    }

    class MovieAdapter(resId:Int, dataList:MutableList<MovieFavorites>):
        BaseQuickAdapter<MovieFavorites, BaseViewHolder>(resId, dataList) {
        /**
         * Binds one favorite: the loading drawable serves as placeholder, error image, fallback
         * for a null image and thumbnail, then the title and site text are set.
         */
        override fun convert(helper: BaseViewHolder, item: MovieFavorites) {

            val img = helper.getView<ImageView>(R.id.img)
            val options = RequestOptions()
                .error(R.drawable.loading)
                .fallback(R.drawable.loading)
                .placeholder(R.drawable.loading)
            Glide.with(img).load(item.image)
                .apply(options)
                .thumbnail(Glide.with(img).load(R.drawable.loading))
                .into(img)
            helper.setText(R.id.title,item.title)
            helper.setText(R.id.web,item.site)

        }
    }
}
