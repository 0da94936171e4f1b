/*
 * Shows the saved favourites table as a list and lets the user open, remove or clear entries. On
 * creation every row of the table is read into dataList. The adapter holds that same list, so each
 * later change to it followed by a notify call updates the screen. A tap forwards the entry's five
 * fields to the video screen, and a long press deletes the entry from the database by its link and
 * from the list. The clear button drops the whole table, and the list is edited alongside the
 * database so the two stay in step while the screen is open.
 */
package com.kd.jx.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.activity.movie.Movie_Video_Activity;
import com.kd.jx.pojo.Exhibit;
import com.kd.jx.sql.MySqlite;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends AppCompatActivity {

    private MySqlite sqlite; //数据库类
    /**
     * Table name read from a string resource; every query, delete and clear below goes through it.
     */
    private String favorites; //收藏表
    private List<Exhibit> dataList; //集合
    private MovieAdapter myAdapter; //适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);

        init();
        initClick();
    }

    //获取控件
    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);

        favorites = getString(R.string.movie_favorites);
        dataList = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The adapter keeps this same list object, so rows added to dataList below appear after
        // the notify call.
        myAdapter = new MovieAdapter(R.layout.item_movie_classify, dataList);
      // 设置列表为空时
      ImageView imageView = new ImageView(this);
      imageView.setImageResource(R.drawable.listisempty);
      // Shown in place of rows whenever the list is empty, including after a clear or after the
      // last entry is removed.
      myAdapter.setEmptyView(imageView);

        recyclerView.setAdapter(myAdapter);

        sqlite = new MySqlite(this);
        //获取数据库里面的数据并显示
        Cursor cursor = sqlite.selectAll(favorites);
        // Columns are read by position (0 web, 1 img, 2 title, 3 link, 4 video), so this order
        // must match the table's column order.
        while (cursor.moveToNext()) {
            Exhibit exhibit = new Exhibit();
            exhibit.setWeb(cursor.getString(0));
            exhibit.setImg(cursor.getString(1));
            exhibit.setTitle(cursor.getString(2));
            exhibit.setLink(cursor.getString(3));
            exhibit.setVideo(cursor.getString(4));

            dataList.add(exhibit);
        }
        myAdapter.notifyDataSetChanged();
    }

    //点击事件
    private void initClick() {
        //返回
        findViewById(R.id.quit).setOnClickListener(v -> finish());

        //每条数据的点击事件
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(CollectionActivity.this, Movie_Video_Activity.class);
            // The extras use the same names as the stored fields, so the video screen receives the
            // entry exactly as it was saved.
            intent.putExtra("web", dataList.get(position).getWeb());
            intent.putExtra("img", dataList.get(position).getImg());
            intent.putExtra("title", dataList.get(position).getTitle());
            intent.putExtra("link", dataList.get(position).getLink());
            intent.putExtra("video", dataList.get(position).getVideo());
            startActivity(intent);
        });

        //每条数据的长按点击事件
        myAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The row is deleted by its link column before the list item is removed, while
            // position still points at the same entry in dataList.
            sqlite.delete(favorites, "link", dataList.get(position).getLink());
            dataList.remove(position);
            myAdapter.notifyDataSetChanged();
            ToastUtil.show(CollectionActivity.this, "取消收藏成功");
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });

        //清空收藏
        findViewById(R.id.clearCollection).setOnClickListener(v -> {
            // The table is dropped only when entries are listed; with an empty list it just shows
            // a message.
            if (dataList.size() != 0) {
                sqlite.deleteTable(favorites);
                dataList.clear();
                myAdapter.notifyDataSetChanged();
                ToastUtil.show(CollectionActivity.this, "清空成功");
            } else {
                ToastUtil.show(CollectionActivity.this, "没有收藏可以清了");
            }
        });
    }

    //recyclerView适配器
    private static class MovieAdapter extends BaseQuickAdapter<Exhibit, BaseViewHolder> {

        public MovieAdapter(int layoutResId, @Nullable List<Exhibit> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Exhibit exhibit) {
            // 获取组件
            ImageView image = holder.findView(R.id.img);

            // 用glide异步加载图片
            RequestOptions options = new RequestOptions().error(R.drawable.loading).fallback(R.drawable.loading).placeholder(R.drawable.loading);
            Glide.with(image).load(exhibit.getImg()).apply(options).thumbnail(Glide.with(image).load(R.drawable.loading)).into(image);
            holder.setText(R.id.title, exhibit.getTitle());
            holder.setText(R.id.web, exhibit.getWeb());
        }
    }
}
