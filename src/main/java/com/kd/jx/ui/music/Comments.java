/*
 * Shows a song's hot comments in a scrolling list. onCreate sets up the views, reads the song id
 * from the launching intent and then starts a background thread. The thread fetches comment JSON
 * over HTTP, turns each entry of "hotComments" into a Comment, appends it to the list backing the
 * adapter, and then posts a refresh to the UI thread. The adapter binds each Comment's avatar,
 * nickname, time and content into one row.
 */
package com.kd.jx.ui.music;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.Comment;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Comments extends AppCompatActivity {
    private MyAdapter myAdapter;
    private List<Comment> dataList;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_comments);
        // init must run before the thread starts, because the thread reads mId, dataList and
        // myAdapter.
        init();
        new MyThread().start();
    }

    private void init() {
        //修改状态栏
        StatusBarUtil.setDefaultStatusBar(this);
        //点击回退按钮返回上一页
        findViewById(R.id.quit).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        //接收歌曲id
        Intent intent = getIntent();
        // A missing "id" extra yields 0, which the thread treats as having no song to fetch.
        mId = intent.getIntExtra("id", 0);

        dataList = new ArrayList<>();
        // The adapter shows this same list instance, so items the thread appends appear after the
        // next notify.
        myAdapter = new MyAdapter(R.layout.item_music_comments, dataList);
        recyclerView.setAdapter(myAdapter);
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // With an id of 0 nothing is requested, and the list stays empty.
                if (mId != 0) {
                    String url = "http://cloud-music.pl-fe.cn/comment/music?id=" + mId;
                    // A null response body makes requireNonNull throw, which ends up in the catch
                    // below.
                    String result = Objects.requireNonNull(OKHttpUtil.Get(url).body()).string();//获取请求的响应内容

                    JSONObject jsonData = JSON.parseObject(result);
                    JSONArray jsonArray = jsonData.getJSONArray("hotComments");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String avatarUrl = object.getJSONObject("user").getString("avatarUrl");
                        String nickname = object.getJSONObject("user").getString("nickname");
                        Comment comment = new Comment();
                        comment.setAvatarUrl(avatarUrl);
                        comment.setNickname(nickname);
                        comment.setTimeStr(object.getString("timeStr"));
                        comment.setContent(object.getString("content"));
                        dataList.add(comment);
                    }
                    // Only the main thread may refresh the adapter, so one notify is posted after
                    // all entries are added.
                    runOnUiThread(myAdapter::notifyDataSetChanged);
                } else {
                    System.out.println("id为空");
                }
            } catch (Exception e) {
                // Network or parsing failures are only printed; no refresh is posted.
                System.out.println("出错了");
            }
        }
    }

    private static class MyAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<Comment> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Comment comment) {
            ImageView avatarUrl = baseViewHolder.findView(R.id.avatarUrl);
            // requireNonNull throws if the row layout has no view with the id avatarUrl.
            Glide.with(Objects.requireNonNull(avatarUrl)).load(comment.getAvatarUrl()).into(avatarUrl);
            baseViewHolder.setText(R.id.nickname, comment.getNickname());
            baseViewHolder.setText(R.id.timeStr, comment.getTimeStr());
            baseViewHolder.setText(R.id.content, comment.getContent());
        }
    }
}
