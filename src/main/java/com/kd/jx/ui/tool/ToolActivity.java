/*
 * Lists the available tools as text rows in a RecyclerView and starts the matching activity when a
 * row is tapped. onCreate sets the layout first. init then creates the list and finds the views,
 * and initView fills the list and attaches the adapter. initView relies on the fields init
 * assigns, so the calls must stay in that order.
 */
package com.kd.jx.ui.tool;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.ui.tool.other.ToolTimeActivity;
import com.kd.jx.ui.tool.other.VideoDirectLinkActivity;
import com.kd.jx.ui.tool.typeboard.TypeboardActivity;
import com.kd.jx.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private List<String> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);
        // 初始化
        init();
        // 子view处理
        initView();
    }

    private void init() {
        // 沉浸式状态栏
        StatusBarUtil.setDefaultStatusBar(this);
        dataList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.recyclerView);

        // 回退
        findViewById(R.id.quit).setOnClickListener(v -> finish());
    }

    private void initView() {
        // The click handler indexes this same array, so a row's position matches its label only
        // while dataList holds exactly these entries in this order. Adding rows to dataList
        // anywhere else would break that mapping.
        String[] tools = {"手持弹幕", "时间屏幕", "视频直链嗅探", "待添加..."};
        dataList.addAll(Arrays.asList(tools));
        MyAdapter myAdapter = new MyAdapter(R.layout.item_search_video, dataList);
        mRecyclerView.setAdapter(myAdapter);
        // Dispatch is by the label string rather than by the position number, so reordering the
        // array keeps each label opening the same activity.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (tools[position]) {
                case "视频直链嗅探":
                    startActivity(new Intent(ToolActivity.this, VideoDirectLinkActivity.class));
                    break;
                case "手持弹幕":
                    startActivity(new Intent(ToolActivity.this, TypeboardActivity.class));
                    break;
                case "时间屏幕":
                    startActivity(new Intent(ToolActivity.this, ToolTimeActivity.class));
                    break;
                // The placeholder "待添加..." row, and any label not listed above, lands here and
                // does nothing.
                default:
                    break;
            }
        });
    }

    /**
     * Inner, not static, so that convert can reach the activity's getApplicationContext for the
     * row color.
     */
    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String str) {
            // Every row uses the same item_search_video layout with its text view filled from the
            // label and painted light grey.
            helper.setText(R.id.textView, str);
            helper.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.light_grey));
        }
    }
}
