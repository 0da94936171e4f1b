/*
 * Shows wallpapers full screen in a swipeable pager, one zoomable image per page, starting at the
 * image tapped on the previous screen. The list is not passed in the Intent; the "activity" extra
 * picks which static list to read, the home fragment's or the search screen's. A counter shows the
 * current page as "n/total", and a long press opens a wallpaper dialog for that image's URL.
 */
package com.kd.jx.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.utils.DialogUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ZoomImageView;

import java.util.List;

public class WallpaperDisplay extends AppCompatActivity {

    private ViewPager2 mViewPager2;
    private List<JSONObject> mDataList;
    private TextView mNumberOfPages;
    private MyAdapter mMyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_display);
        init();
        initView();
    }

    private void init() {
        //全面屏初始化
        StatusBarUtil.setStatusBarIsTransparent(this);
        mViewPager2 = findViewById(R.id.viewPager2);
        mNumberOfPages = findViewById(R.id.numberOfPages);
    }

    private void initView() {
        //获取上一个预览页点击的是哪一张图片
        Intent intent = getIntent();
        int position=intent.getIntExtra("position",0);
        //获取当前预览的图片是点击首页的还是查询页的
        int activity=intent.getIntExtra("activity",0);
        // 0, which is also the default when the extra is missing, picks the home list; any other
        // value picks the search list.
        if (activity==0){
            mDataList=Wallpaper_Home_Fragment.mDataList;
        }else{
            mDataList=WallpaperSearchActivity.mDataList;
        }
        // The adapter uses the shared list object itself, so the passed position indexes the same
        // items the previous screen showed.
        mMyAdapter=new MyAdapter(R.layout.item_imageview,mDataList);
        mViewPager2.setAdapter(mMyAdapter);
        //展示点击的图片的位置
        mViewPager2.setCurrentItem(position,false);
        //显示该图片位于列表页的第几页（+1显示，0是第一页）
        runOnUiThread(() ->{
            // Position is zero-based, so tapping the fifth of 30 images shows "5/30".
            mNumberOfPages.setText((position+1)+"/"+mDataList.size());
        });
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                runOnUiThread(() ->{
                    // This position is the newly selected page and hides the outer one.
                    mNumberOfPages.setText((position+1)+"/"+mDataList.size());
                });
            }
        });
        //长按弹出壁纸对话框
        mMyAdapter.setOnItemLongClickListener((adapter, view, position1) -> {
            DialogUtil dialogUtil=new DialogUtil(this);
            dialogUtil.create();
            // Each item carries its image URL under "img".
            dialogUtil.setWallpaperDisplay(mDataList.get(position1).getString("img"));
            dialogUtil.show();
            return false;
        });
    }
    /**
     * Binds each JSON item to item_imageview by loading its "img" URL with Glide; the view lookup
     * is null-checked because findView can return null.
     */
    private static class MyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<JSONObject> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
            ZoomImageView zoomImageView = holder.findView(R.id.zoomImageView);
            if (zoomImageView!=null){
                String img=item.getString("img");
                Glide.with(zoomImageView).load(img).into(zoomImageView);
            }
        }
    }
}
