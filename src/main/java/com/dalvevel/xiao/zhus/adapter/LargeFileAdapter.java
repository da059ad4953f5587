/*
 * Binds each LargeFileModel into the platform's two-line list item. The name goes in the first
 * line, and the size goes in the second, formatted by Formatter from the byte count.
 */
package com.dalvevel.xiao.zhus.adapter;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvevel.xiao.zhus.entity.LargeFileModel;

public class LargeFileAdapter extends BaseQuickAdapter<LargeFileModel, BaseViewHolder> {
    public LargeFileAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, LargeFileModel item) {
        holder.setText(android.R.id.text1, item.getName());
        holder.setText(android.R.id.text2, Formatter.formatFileSize(getContext(), item.getSize()));
    }
}
