/*
 * Binds text-only news rows. The list adapter asks isForViewType whether a GlobalNewsBean belongs
 * here, inflates the returned layout, then calls convert to fill the title view.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.widget.TextView;

import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 文字高度排列
 */

public class ItemTopNoPicture implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemTopNoPicture(Context context) {
        this.context = context;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_top_no_picture;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Example: a type "0" row with hasPicture false matches. The same row with hasPicture true
        // is rejected.
        return ("0".equals(item.getType()) && !item.isHasPicture() && !"2".equals(item.getType()));
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        // 标题
        TextView titleView = holder.getView(R.id.title);
        titleView.setText(globalNewsBean.getTitle());
    }
}
