/*
 * Shows the saved searches of the current kind as wrapping chips and keeps that list in step with
 * SearchActivity. init reads column 0 of every row in the "tableName" table into data_list, which
 * the adapter wraps; the activity then calls clearData_list and setData_list to mirror its own
 * table changes. Tapping a chip reopens that keyword's result screen through jumpPage, and a long
 * press removes it from the shown list.
 */
package com.kd.jx.activity.search;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kd.jx.R;
import com.kd.jx.sql.MySqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注：记录
 */
public class Search_Record_Fragment extends Fragment {

    private View inflate;

    private String tableName;
    private List<String> data_list;
    private MyAdapter myAdapter;

    public Search_Record_Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_search, container, false);
        init();
        initClick();
        return inflate;
    }


    private void init() {
        tableName = requireActivity().getIntent().getStringExtra("tableName");


        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // FlexboxLayoutManager lets the records wrap onto new lines instead of stacking in a
        // single column.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(requireContext()));

        data_list = new ArrayList<>();
        recyclerView.setAdapter(myAdapter = new MyAdapter(R.layout.item_search_record, data_list));

        //将数据加载进去
        try (MySqlite sqlite = new MySqlite(requireContext())) {
            Cursor cursor = sqlite.selectAll(tableName);
            while (cursor.moveToNext()) {
                data_list.add(cursor.getString(0));
                myAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            System.out.println("出错了");
        }
    }

    private void initClick() {
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchActivity activity = (SearchActivity) requireActivity();
            activity.jumpPage(data_list.get(position));
        });
        myAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            removeData_list(data_list.get(position));
            return false;
        });
    }

    protected void clearData_list() {
        data_list.clear();
        setNotifyDataSetChanged();
    }

    protected void removeData_list(String value) {
        // List.remove(Object) drops only the first equal entry and does nothing if the value is
        // absent.
        data_list.remove(value);
        setNotifyDataSetChanged();
    }

    protected void setData_list(String value) {
        // Removing before appending moves a repeated keyword to the end: [a, b, c] with "a"
        // becomes [b, c, a].
        removeData_list(value);
        data_list.add(value);
        setNotifyDataSetChanged();
    }

    protected void setNotifyDataSetChanged() {
        myAdapter.notifyDataSetChanged();
    }


    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.textView, item);
        }
    }
}
