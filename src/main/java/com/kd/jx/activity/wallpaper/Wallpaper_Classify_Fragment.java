/*
 * Lists wallpaper categories from Wallpaper_Home_Fragment.mFigureList, each with a title and an
 * image. Tapping a category switches the host activity to the home tab and passes the tapped
 * position to the home fragment held in WallpaperActivity.fragments[0]. setNotifyDataSetChanged
 * lets other code redraw the grid after that shared list changes.
 */
package com.kd.jx.activity.wallpaper;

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

/**
  * 壁纸分类
  */
public class Wallpaper_Classify_Fragment extends Fragment {
    private View inflate;
    private RecyclerView mRecyclerView;
    private MyAdapter myAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_wallpaper_classify, container, false);
        init();
        return inflate;
    }

    private void init() {
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        // The adapter wraps the shared list directly, so items added elsewhere appear only after
        // the adapter is notified.
        myAdapter = new MyAdapter(R.layout.item_wallpaper_classify, Wallpaper_Home_Fragment.mFigureList);
        mRecyclerView.setAdapter(myAdapter);
        // The casts assume the host is WallpaperActivity and that index 0 holds a
        // Wallpaper_Home_Fragment.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            ((WallpaperActivity) requireActivity()).setCurrentItem(0);
            ((Wallpaper_Home_Fragment) WallpaperActivity.fragments[0]).setMyThread(position);
        });
    }

    private static class MyAdapter extends BaseQuickAdapter<ShufflingFigure, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<ShufflingFigure> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShufflingFigure item) {
            helper.setText(R.id.textView, item.getTitle());
            ImageView imageView = helper.getView(R.id.imageView);
            Glide.with(imageView).load(item.getImage()).into(imageView);
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, and myAdapter is only set once
     * onCreateView has run.
     */
    public void setNotifyDataSetChanged() {
        requireActivity().runOnUiThread(myAdapter::notifyDataSetChanged);
    }
}
