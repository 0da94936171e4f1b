/*
 * Runs the app's main screen: a two-page ViewPager2 holding the Home and My fragments, switched by
 * bottom-bar buttons, plus a search card whose long press opens a bottom dialog with three search
 * targets picked by dragging. onCreate runs init (permissions, status bar, a one-off database open
 * and view lookups), then initView (listeners and pager adapter), then creates an UpdateDialog
 * that checks for updates in the background. searchDialog fills the dialog and the three card
 * fields, and setOnTouchListener reads the finger position to highlight a card, keeps the pick in
 * judge and acts on it when the finger lifts.
 */
package com.kd.jx.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.kd.jx.R;
import com.kd.jx.activity.resource.ResourceSearchActivity;
import com.kd.jx.activity.search.SearchActivity;
import com.kd.jx.sql.MySqlite;
import com.kd.jx.utils.PermissionsUtil;
import com.kd.jx.utils.StatusBarUtil;

public class BeginningActivity extends AppCompatActivity {

    /**
     * The three option cards exist only after searchDialog has inflated the dialog and stay null
     * until then, which StrokeWidth checks for.
     */
    private MaterialCardView mMovie,mMusic,mParsing;
    /**
     * Public so that UpdateDialog can set this icon and its click handler from outside.
     */
    public ImageView mNotice;
    private ViewPager2 viewPage2;
    private CardView mSearch;
    /**
     * Stays null until the first long press; the touch handler cancels it on finger-up only when
     * it exists.
     */
    private Dialog dialog = null;
    /**
     * Search target picked by dragging: 1 music history, 2 movie history, 3 resource search. It
     * starts at 2 and keeps its value between gestures.
     */
    private int judge = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginning);
        init();
        initView();
        // With isShow false, no toast appears when the app is already current; the dialog is shown
        // only if a newer version is found.
        new UpdateDialog(this, false).create();
    }

    private void init() {
        PermissionsUtil.getAllPermissions(this);
        StatusBarUtil.setDefaultStatusBar(this);
        // Opening a writable database here makes the database get created or opened at startup;
        // the helper and database are both closed right after, and any failure is only printed.
        try (MySqlite mySqlite = new MySqlite(this)) {
            try (SQLiteDatabase db = mySqlite.getWritableDatabase()) {
                System.out.println("创建成功");
            }
        } catch (Exception e) {
            System.out.println("创建失败");
        }

        mSearch = findViewById(R.id.search);
        mNotice = findViewById(R.id.notice);
        viewPage2 = findViewById(R.id.viewPage2);
    }

    private void initView() {
        findViewById(R.id.home1).setOnClickListener(view -> viewPage2.setCurrentItem(0));//设置底栏按钮的属性
        findViewById(R.id.my1).setOnClickListener(view -> viewPage2.setCurrentItem(1));
        findViewById(R.id.quit).setOnClickListener(view -> finish());//退出
        // Keeps both pages alive off screen, so switching never recreates them.
        viewPage2.setOffscreenPageLimit(2);
        // Array index is the page position: 0 Home, 1 My, matching the bottom buttons and the
        // page-change callback.
        Fragment[] fragments = new Fragment[]{ new Home(), new My()};
        viewPage2.setAdapter(getAdapter(fragments));
        // The long press shows the dialog while the same finger stays down, so the drag that
        // follows still reaches the touch listener below.
        mSearch.setOnLongClickListener(view -> searchDialog());
        mSearch.setOnTouchListener((view, event) -> setOnTouchListener(event));

        TextView home3 = findViewById(R.id.home3);
        TextView my3 = findViewById(R.id.my3);
        viewPage2.registerOnPageChangeCallback(getOnPageChangeCallback(home3, my3));
    }

    private boolean searchDialog() {//搜索框
        dialog = new Dialog(this, R.style.WidthOfFullDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_search, null);
        mMovie = view.findViewById(R.id.movie);
        mMusic = view.findViewById(R.id.music);
        mParsing = view.findViewById(R.id.parsing);
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Stretches the dialog content to the full screen width in pixels.
        params.width = getResources().getDisplayMetrics().widthPixels;//dialog宽度
        view.setLayoutParams(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);//dialog底部显示
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);//设置dialog弹出动画
        dialog.show();
        // Returning false reports the long click as not consumed.
        return false;
    }

    //监听页面切换
    private ViewPager2.OnPageChangeCallback getOnPageChangeCallback(TextView home3, TextView my3) {
        return new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions 0 and 1 exist; the label of the selected tab is shown and the
                // other one is hidden.
                switch (position) {
                    case 0:
                        home3.setVisibility(View.VISIBLE);
                        my3.setVisibility(View.GONE);
                        break;
                    case 1:
                        home3.setVisibility(View.GONE);
                        my3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        };
    }

    private FragmentStateAdapter getAdapter(Fragment[] fragments) {//设置Fragment加载
        return new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the instances built in initView rather than new ones on each call.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        };
    }

    /**
     * Highlights one card with a 10-pixel stroke and clears the other two; the arguments go to
     * music, movie and parsing in that order. Does nothing before the dialog exists.
     */
    private void StrokeWidth(int i, int i2, int i3) {
        if (mMusic == null || mMovie == null || mParsing == null) {
            return;
        }
        mMusic.setStrokeWidth(i);
        mMovie.setStrokeWidth(i2);
        mParsing.setStrokeWidth(i3);
    }

    /**
     * getX and getY are relative to the search card, so negative values mean the finger is left of
     * or above it. Examples: x = -150 picks music (1); x = 100, y = -200 picks movie (2); x = 300
     * picks the resource search (3). A point matching none, such as x = -100, y = -200, keeps the
     * previous pick.
     */
    private boolean setOnTouchListener(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (x < -120) {
            StrokeWidth(10, 0, 0);
            judge = 1;
        }
        if (x < 230 && x > -80 && y < -140) {
            StrokeWidth(0, 10, 0);
            judge = 2;
        }
        if (x > 230) {
            StrokeWidth(0, 0, 10);
            judge = 3;
        }
        // Every lift, including a plain tap without a long press, starts an activity for whatever
        // judge holds.
        if (event.getAction() == MotionEvent.ACTION_UP){                //触摸拖拽事件
            if (dialog != null) {
                dialog.cancel();
            }
            Intent intent = new Intent(this,SearchActivity.class);
            switch (judge) {
                case 1:
                    // The extra tells SearchActivity which history table to use, naming it by a
                    // string resource.
                    intent.putExtra("tableName",getString(R.string.music_history));
                    startActivity(intent);
                    break;
                case 2:
                    intent.putExtra("tableName",getString(R.string.movie_history));
                    startActivity(intent);
                    break;
                case 3:
                    // The resource search gets its own activity and no extra.
                    startActivity(new Intent(this,ResourceSearchActivity.class));
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the card's own handling, including
        // long-press detection, still runs.
        return false;
    }

}
