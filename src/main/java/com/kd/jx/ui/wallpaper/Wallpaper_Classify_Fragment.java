/*
 * Lists wallpaper categories, each a title and an image, from the home fragment's static
 * mFigureList. Tapping one switches the activity to the home tab and asks the home fragment,
 * reached through WallpaperActivity.fragments[0], to load that category by position. The list is
 * filled elsewhere, so setNotifyDataSetChanged is how this page is redrawn after it changes.
 */
package com.kd.jx.ui.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.ShufflingFigure;

import java.util.List;

public class Wallpaper_Classify_Fragment  extends Fragment {

    private View inflate;
    private RecyclerView mRecyclerView;
    private MyAdapter myAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate= inflater.inflate(R.layout.fragment_wallpaper_classify, container, false);
        init();
        return inflate;
    }

    private void init() {
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        // Shares the home fragment's list object rather than a copy, so its later contents appear
        // after a refresh.
        myAdapter=new MyAdapter(R.layout.item_wallpaper_classify,Wallpaper_Home_Fragment.mFigureList);
        mRecyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            //更换Fragment
            ((WallpaperActivity)requireActivity()).setCurrentItem(0);
            //更换标题并刷新页面
            ((Wallpaper_Home_Fragment)WallpaperActivity.fragments[0]).setMyThread(position);
        });
    }

//刷新页面
    public void setNotifyDataSetChanged() {
        // Posted to the UI thread so it can be called from a worker thread.
        requireActivity().runOnUiThread(myAdapter::notifyDataSetChanged);
    }

    private static class MyAdapter extends BaseQuickAdapter<ShufflingFigure, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<ShufflingFigure> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ShufflingFigure item) {
            holder.setText(R.id.textView,item.getTitle());
            ImageView imageView=holder.getView(R.id.imageView);
            Glide.with(imageView).load(item.getImage()).into(imageView);
        }
    }

}
