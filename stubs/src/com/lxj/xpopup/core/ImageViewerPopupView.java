// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a full-screen viewer of one image or a swipeable list.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows urls in a ViewPager2, from position, each loaded by the imageLoader; a tap closes it.
 * When the page changes, srcViewUpdateListener hears of it and may set a new srcView (the
 * thumbnail the viewer was opened from). Subclasses set these through the setters or the fields.
 */
public class ImageViewerPopupView extends BasePopupView {
    /**
     * Here srcView is only stored and handed back. XPopup's viewer also uses it as the thumbnail
     * it zooms the image out of when opening and back into when closing, so this stub shows and
     * hides with no such transition.
     */
    protected ImageView srcView;
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected XPopupImageLoader imageLoader;
    protected ViewPager2 pager;
    protected TextView tvPagerIndicator;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        urls.clear();
        urls.add(url);
        position = 0;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /** The thumbnail that stands for the image shown now. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageView getSrcView() {
        return srcView;
    }

    public int getPosition() {
        return position;
    }

    public List<Object> getUrls() {
        return urls;
    }

    @Override
    protected int getShadowColor() {
        return Color.BLACK;
    }

    @Override
    protected View onCreateImplView() {
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = new ViewPager2(getContext());
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                if (page == position) return;
                position = page;
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
            }
        });
        root.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvPagerIndicator = new TextView(getContext());
        tvPagerIndicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvPagerIndicator.setPadding(pad, pad, pad, pad * 2);
        root.addView(tvPagerIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return root;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        showIndicator();
    }

    private void showIndicator() {
        tvPagerIndicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        tvPagerIndicator.setText((position + 1) + "/" + urls.size());
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Object url = urls.get(position);
            if (imageLoader != null && url != null) imageLoader.loadImage(position, url, imageView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
