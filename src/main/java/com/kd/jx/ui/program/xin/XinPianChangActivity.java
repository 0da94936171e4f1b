/*
 * Lists trending videos from a remote discover page in a RecyclerView, one page at a time, and
 * opens a detail screen for a tapped item. Each MyThread run fetches the HTML of the current page
 * and finds the script whose src matches the static/<id>/_ssgManifest.js pattern. It uses that id
 * to build the JSON data URL for the same page and maps each list entry to a Xin record. The
 * records are collected per page and appended on the UI thread to dataList, which the adapter
 * shares and redraws. Pulling up to load more raises page and starts another run, up to page 10; a
 * failed run lowers page again.
 */
package com.kd.jx.ui.program.xin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.Xin;
import com.kd.jx.utils.ConversionUtil;
import com.kd.jx.utils.DialogLoadUtil;
import com.kd.jx.utils.FirstStartUtil;
import com.kd.jx.utils.JsoupUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class XinPianChangActivity extends AppCompatActivity {

    private MyAdapter mMyAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list shared with the adapter; it is appended to only on the UI thread, and item
     * clicks read it by adapter position.
     */
    private List<Xin> dataList;
    /**
     * Page requested by the next MyThread run; it starts at 1 and is raised before each load-more
     * fetch.
     */
    private int page = 1; //默认加载的页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_xin);

        init();
        initView();

        // Covers the first load only; MyThread cancels it on both success and failure.
        DialogLoadUtil.show(XinPianChangActivity.this);

        //开始获取   新片场
        MyThread mMyThread = new MyThread();
        mMyThread.start();
    }

    /**
     * 初始化
     */
    private void init() {
        StatusBarUtil.setDefaultStatusBar(XinPianChangActivity.this);

        FirstStartUtil.init(XinPianChangActivity.this, "XinPianChangActivity", 9);

        dataList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.recyclerView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        smartRefreshLayout();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mMyAdapter = new MyAdapter(R.layout.item_program_xin, dataList);
        ImageView mImageView = new ImageView(this);
        mImageView.setImageResource(R.drawable.listisempty);
        // Shown by the adapter while dataList is empty, including before the first page arrives.
        mMyAdapter.setEmptyView(mImageView);
        mRecyclerView.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(XinPianChangActivity.this, Xin_Exhibit_Activity.class);
            // Passes the item's page link, which the detail screen reads back from the url extra.
            intent.putExtra("url", dataList.get(position).getWeb_url());
            startActivity(intent);
        });
        findViewById(R.id.quit).setOnClickListener(v -> finish());
    }

    //刷新加载组件配置
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        mSmartRefreshLayout.setEnableLoadMore(true); //是否启用上拉加载功能
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        //监听多类加载过程
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Caps paging at 10: once page reaches 10 the footer switches to its no-more-data
            // state and load-more stops firing.
            if (page == 10) {
                //将不会再次触发加载更多事件
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Raised before the thread starts because MyThread reads page when it builds both
                // URLs; e.g. after page 3 has loaded, the next request asks for page 4.
                XinPianChangActivity.this.page = page + 1;
                //开始获取
                MyThread mMyThread = new MyThread();
                mMyThread.start();
            }
        });
    }

    private static class MyAdapter extends BaseQuickAdapter<Xin, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<Xin> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Xin item) {
            ImageView view = holder.findView(R.id.cover);
            if (view != null) {
                Glide.with(view).load(item.getCover()).into(view);
            }
            holder.setText(R.id.count_view, item.getCount_view());
            holder.setText(R.id.count_like, item.getCount_like());
            holder.setText(R.id.duration, item.getDuration());
            holder.setText(R.id.title, item.getTitle());
            holder.setText(R.id.categories, item.getCategories());
        }
    }

    private class MyThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                String url = "https://www.xinpianchang.com/discover/article-0-0-all-all-0-0-hot?page=" + page;
                Document document = JsoupUtil.Get(url);
                // The data id is not in the page text; it is taken from the src of a script tag,
                // so every script element is checked against the pattern.
                Elements Elements = (document).select("script");
                for (int i = 0; i < Elements.size(); i++) {
                    // Captures the part between static/ and /_ssgManifest.js; e.g. a src ending in
                    // static/abc123/_ssgManifest.js yields abc123.
                    Pattern pattern = Pattern.compile("static/(.+)/_ssgManifest.js");
                    Matcher matcher = pattern.matcher(Elements.get(i).attr("src"));
                    if (matcher.find()) {
                        // The captured id and the page number form the JSON endpoint for the same
                        // listing, so the entries arrive as structured data instead of HTML.
                        String urlChange = "https://www.xinpianchang.com/_next/data/" + matcher.group(1) + "/discover/article/0-0-all-all-0-0-hot.json?page=" + page + "&param=0-0-all-all-0-0-hot";
                        String Json = Objects.requireNonNull(OKHttpUtil.Get(urlChange).body()).string();
                        JSONArray jsonArray = JSON.parseObject(Json).getJSONObject("pageProps").getJSONObject("discoverArticleData").getJSONArray("list");
                        // Collected separately so dataList is changed only inside the UI-thread
                        // block below, and only after the whole page parsed.
                        List<Xin> pageList = new ArrayList<>();
                        for (int j = 0; j < jsonArray.size(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            Xin xin = new Xin();
                            xin.setCover(jsonObject.getString("cover"));//封面
                            xin.setCount_view(jsonObject.getJSONObject("count").getString("count_view"));//平台播放量
                            xin.setCount_like(jsonObject.getJSONObject("count").getString("count_like"));//点赞量
                            // The duration is read as seconds and scaled to milliseconds for the
                            // formatter, e.g. 95 becomes 95000. A missing or non-numeric value
                            // throws and sends the whole page to the catch block.
                            xin.setDuration(ConversionUtil.conversionTime(Integer.parseInt(jsonObject.getString("duration")) * 1000));//视频时间
                            xin.setTitle(jsonObject.getString("title"));//视频标题
                            JSONArray categories = jsonObject.getJSONArray("categories");
                            StringBuilder Categories = new StringBuilder();
                            // Joins each category with its sub-category and separates entries with
                            // " | ", e.g. two entries give "A-a | B-b"; an empty array yields an
                            // empty string.
                            for (int f = 0; f < categories.size(); f++) {
                                JSONObject Cate_To = categories.getJSONObject(f);
                                if (f != 0) {
                                    Categories.append(" | ");
                                }
                                Categories.append(Cate_To.getString("category_name")).append("-").append(Cate_To.getJSONObject("sub").getString("category_name"));
                            }
                            xin.setCategories(Categories.toString());//视频类别
                            xin.setWeb_url(jsonObject.getString("web_url"));//视频链接

                            //添加到list中
                            pageList.add(xin);
                        }
                        //任务完成  显示
                        runOnUiThread(DialogLoadUtil::cancel);//关闭加载动画
                        // Ends the footer's loading animation for this page.
                        mSmartRefreshLayout.finishLoadMore();//加载完成动作
                        runOnUiThread(() -> {
                            dataList.addAll(pageList);
                            mMyAdapter.notifyDataSetChanged();
                        });//回到主线程显示
                    }
                }
            } catch (Exception e) {
                // On failure the loading dialog and footer animation are finished, and the page
                // is lowered so the next load-more requests the same page again.
                System.out.println("出错了");
                runOnUiThread(() -> {
                    DialogLoadUtil.cancel();
                    mSmartRefreshLayout.finishLoadMore(false);
                    page = page - 1;
                });
            }
        }
    }
}
