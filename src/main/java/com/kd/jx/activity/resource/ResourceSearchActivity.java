/*
 * Searches a remote site and shows the results in a paged list. A keyword search or a filter
 * choice resets the page to 1, bumps a generation counter and clears the list. A background thread
 * then fetches one HTML results page, scrapes it into rows and posts them back to the UI thread.
 * Three filter labels each open a bottom sheet that refills one shared option list, and
 * clickPosition records which filter the picked option sets. Scrolling past the end fetches the
 * next page, and tapping a row opens a detail dialog for that row's path.
 */
package com.kd.jx.activity.resource;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.base.jx.dialog.LoadDialog;
import com.base.jx.utils.FunUtils;
import com.base.jx.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.ResourceList;
import com.kd.jx.utils.OKHttpUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ResourceSearchActivity extends AppCompatActivity {

    /**
     * Rebuilt on every dialogShow call, so it stays null until a filter label is tapped after a
     * search.
     */
    private Dialog mBottomDialog = null;
    /**
     * Shown when a fresh search or filter starts; the worker thread dismisses it on success and on
     * failure.
     */
    private BasePopupView mLoadDialog;
    private RecyclerView mRecyclerView;
    private EditText mEditText;
    private ImageView mSearch;
    private TextView mCloudText;
    private TextView mSortText;
    private TextView mCategoryText;
    private MyAdapter mMyAdapter;
    private DialogAdapter dialogAdapter;
    /**
     * Backing list of mMyAdapter; it is only changed on the UI thread (cleared in click handlers,
     * filled in a posted runnable).
     */
    private List<ResourceList> mMyDataList = null;
    /**
     * Options of whichever filter sheet is open; one list serves all three filters.
     */
    private List<String> mMyStringList = null;
    /**
     * Set only in search(); while empty, filters refuse to open and worker threads do nothing.
     */
    private String Keyword = "";         // 搜索内容
    /**
     * Filter values sent as query parameters; "All" is the default, and choosing it shows a
     * default caption on the label instead of the value.
     */
    private String CloudDrive_Name = "All";
    private String Time_Name = "All";
    private String FileType_Name = "All";
    /**
     * One-based result page, reset to 1 by a search or filter and incremented by load-more.
     */
    private int Page = 1;
    /**
     * 1 = cloud drive, 2 = sort, 3 = category; set by the label click before the sheet opens and
     * read when an option is chosen.
     */
    private int clickPosition = 1;
    /**
     * Advanced on every fresh query; each MyThread copies it when constructed and drops its rows
     * if it has changed, so a slow reply to an old query cannot append to new results.
     */
    private int mGeneration = 0;
    /**
     * Prefix for request URLs and for the relative image paths and row ids scraped from the page.
     */
    protected String mDomainName = "https://yougit.net";
    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_search);
        // init must come first because initView uses the views and lists it creates.
        init();
        initView();
    }

    private void init() {
        StatusBarUtils.INSTANCE.setStatusDefault(ResourceSearchActivity.this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEditText = findViewById(R.id.editText);
        mSearch = findViewById(R.id.search);
        mCloudText = findViewById(R.id.cloudText);
        mSortText = findViewById(R.id.sortText);
        mCategoryText = findViewById(R.id.categoryText);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        mMyDataList = new ArrayList<>();
        mMyStringList = new ArrayList<>();
        mLoadDialog = FunUtils.INSTANCE.xPopup(this, new LoadDialog(this, "正在加载中..."));
    }


    private void initView() {
        smartRefreshLayout();
        // The adapter wraps mMyDataList itself, so the list shown is changed by editing that list
        // and notifying.
        mMyAdapter = new MyAdapter(R.layout.item_resource_search_list, mMyDataList);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(imageView);
        dialogAdapter = new DialogAdapter(R.layout.item_resource_tab, mMyStringList);
        mRecyclerView.setAdapter(mMyAdapter);

        // The row id is a scraped href path, so the detail URL is mDomainName followed by that
        // path.
        mMyAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            final ResourceSearchDialog resourceSearchDialog = new ResourceSearchDialog(ResourceSearchActivity.this);
            resourceSearchDialog.setUrl(mDomainName + mMyDataList.get(i).getId());
            resourceSearchDialog.show();
        });

        dialogAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // dialogAdapter is only attached inside the sheet built by dialogShow, so
            // mBottomDialog is set whenever an option can be clicked.
            if (mBottomDialog.isShowing()) {
                mBottomDialog.cancel();
            }
            // Starts a fresh query: page 1, a new generation so in-flight threads discard their
            // rows, and an empty list.
            Page = 1;
            mGeneration++;
            mMyDataList.clear();
            runOnUiThread(() -> mMyAdapter.notifyDataSetChanged());
            mLoadDialog.show();
            String str = mMyStringList.get(i);
            // For example, after the sort label is tapped clickPosition is 2, so picking "Latest"
            // sets Time_Name and the label text, while picking "All" shows the default caption.
            switch (clickPosition) {
                case (1):
                    CloudDrive_Name = str;
                    mCloudText.setText(str);
                    if (str.equals("All")) {
                        mCloudText.setText("全部网盘");
                    }
                    break;
                case (2):
                    Time_Name = str;
                    mSortText.setText(str);
                    if (str.equals("All")) {
                        mSortText.setText("默认排序");
                    }
                    break;
                case (3):
                    FileType_Name = str;
                    mCategoryText.setText(str);
                    if (str.equals("All")) {
                        mCategoryText.setText("全部类别");
                    }
                    break;
            }
            // Constructed after the generation bump, so the thread captures the new value.
            new MyThread().start();
        });

        mEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only IME_NULL starts a search; returning false leaves the event to default handling.
            if (i == EditorInfo.IME_NULL) {
                search();
            }
            return false;
        });

        mSearch.setOnClickListener(view -> search());

        mCloudText.setOnClickListener(view -> {
            clickPosition = 1;
            String[] tab = new String[]{"LanzouDrive", "AliYunDrive", "All"};
            clickText(tab);
        });

        mSortText.setOnClickListener(view -> {
            clickPosition = 2;
            String[] tab = new String[]{"Latest", "Oldest", "All"};
            clickText(tab);
        });

        mCategoryText.setOnClickListener(view -> {
            clickPosition = 3;
            String[] tab = new String[]{"Other", "Zipfile", "APP", "Image", "Video", "Audio", "DOC", "All"};
            clickText(tab);
        });

        findViewById(R.id.revert).setOnClickListener(view -> {
            finish();
        });
    }

    private void clickText(String[] str) {
        // Filters only narrow an existing search, so with no keyword a toast is shown and no sheet
        // opens.
        if (Keyword.equals("")) {
            FunUtils.INSTANCE.toast("先搜索后分类", Gravity.CENTER, false);
            return;
        }
        mMyStringList.clear();
        mMyStringList.addAll(Arrays.asList(str));
        mRecyclerView.post(() -> dialogAdapter.notifyDataSetChanged());
        dialogShow();
    }

    private void search() {
        if (mEditText.getText().toString().equals("")) {
            FunUtils.INSTANCE.toast("搜索内容不能为空", Gravity.CENTER, false);
            return;
        }
        // Same reset as a filter change: page 1, new generation, empty list, loader shown.
        Page = 1;
        mGeneration++;
        mMyDataList.clear();
        runOnUiThread(() -> mMyAdapter.notifyDataSetChanged());
        mLoadDialog.show();
        Keyword = mEditText.getText().toString();
        new MyThread().start();
    }

    /**
     * Renders one result: image via Glide, then title, size and the time field.
     */
    private static class MyAdapter extends BaseQuickAdapter<ResourceList, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<ResourceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResourceList res) {
            ImageView imageView = baseViewHolder.findView(R.id.imageView);

            if (imageView != null) {
                Glide.with(imageView).load(res.getImg()).into(imageView);
            }
            baseViewHolder.setText(R.id.title, res.getNameAll());
            baseViewHolder.setText(R.id.size, res.getSize());
            baseViewHolder.setText(R.id.time, res.getTime());
        }
    }

    private static class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String str) {
            baseViewHolder.setText(R.id.textView, str);
        }
    }

    /**
     * Builds a new bottom sheet each time around the shared dialogAdapter, stretched to the screen
     * width and anchored to the bottom.
     */
    private void dialogShow() {
        mBottomDialog = new Dialog(ResourceSearchActivity.this, R.style.WidthOfFullDialog);
        View view = LayoutInflater.from(ResourceSearchActivity.this).inflate(R.layout.dialog_search_video, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ResourceSearchActivity.this));
        recyclerView.setAdapter(dialogAdapter);
        mBottomDialog.setContentView(view);
        // Read only after setContentView attaches the view; a view inflated with a null parent has
        // no layout params before that.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Resources resources = getResources();
        params.width = resources.getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
    }

    /**
     * Fetches and scrapes one results page for the current Keyword, filters and Page.
     */
    private class MyThread extends Thread {
        /**
         * Initialised when the thread object is created on the UI thread, not when run starts.
         */
        private final int generation = mGeneration;

        @Override
        public void run() {
            super.run();
            // With no keyword nothing happens, and neither the loader nor the load-more footer is
            // finished.
            if (!Keyword.equals("")) {
                try {
                    // Clears a no-more-data state left by an earlier empty page so this fetch can
                    // load again.
                    runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                    // Only the keyword is URL-encoded; e.g. keyword "abc", default filters, page 2
                    // requests mDomainName +
                    // "/search/?q=abc&Time_Name=All&CloudDrive_Name=All&FileType_Name=All&page=2".
                    Element element = Jsoup.parse(Objects.requireNonNull(OKHttpUtil.Get(mDomainName + "/search/?q=" + URLEncoder.encode(Keyword, "UTF-8")
                            + "&Time_Name=" + Time_Name
                            + "&CloudDrive_Name=" + CloudDrive_Name + "&FileType_Name=" + FileType_Name + "&page=" + Page).body()).string()).body();
                    // Four parallel lists from fixed page positions; index i in each is taken to
                    // describe the same result, and the loop runs to title.size(), so a shorter
                    // list throws into the catch below.
                    List<String> imgList = element.selectXpath("/html/body/div[2]/div[3]/div[2]/div/div/div/img").eachAttr("src");
                    List<String> title = element.selectXpath("/html/body/div[2]/div[3]/div[2]/div/div/div/div/h5/a").eachText();
                    List<String> id = element.selectXpath("/html/body/div[2]/div[3]/div[2]/div/div/div/div/h5/a").eachAttr("href");
                    List<String> size = element.selectXpath("/html/body/div[2]/div[3]/div[2]/div/div/div/div/p").eachText();

                    List<ResourceList> rows = new ArrayList<>();
                    for (int i = 0; i < title.size(); i++) {
                        ResourceList resourceList = new ResourceList();

                        resourceList.setImg(mDomainName + imgList.get(i));
                        resourceList.setNameAll(title.get(i));
                        // The time column gets fixed text, not a date from the page.
                        resourceList.setTime("YouGit");
                        resourceList.setSize(size.get(i));
                        resourceList.setId(id.get(i));

                        rows.add(resourceList);
                    }
                    // Rows are built off the UI thread and appended on it, only if no newer query
                    // has started meanwhile.
                    mRecyclerView.post(() -> {
                        if (generation == mGeneration) {
                            mMyDataList.addAll(rows);
                            mMyAdapter.notifyDataSetChanged();
                        }
                    });
                    runOnUiThread(mLoadDialog::dismiss);
                    // An empty page marks no more data, which stops further load-more until the
                    // next fetch resets it.
                    if (title.size() == 0) {
                        runOnUiThread(() -> mSmartRefreshLayout.finishLoadMoreWithNoMoreData());
                    } else {
                        runOnUiThread(() -> mSmartRefreshLayout.finishLoadMore());
                    }
                } catch (Exception e) {
                    System.out.println("出错了");
                    runOnUiThread(() -> {
                        mLoadDialog.dismiss();
                        mSmartRefreshLayout.finishLoadMore(false);
                    });
                }
            }
        }
    }

    /**
     * Only load-more is enabled; there is no pull-to-refresh.
     */
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(ResourceSearchActivity.this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        // Load-more keeps the current generation, so its rows append to the list; Page is
        // incremented before the thread reads it.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Page++;
            new MyThread().start();
        });
    }
}
