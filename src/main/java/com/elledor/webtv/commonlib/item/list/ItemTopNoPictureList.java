/*
 * Fills type "0" rows without a picture as a title-only layout. It is the counterpart of
 * ItemTopNewsList, and ItemNoPictureList excludes type "0", so these items have one matching
 * delegate.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.widget.TextView;

import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemTopNoPictureList implements ItemViewDelegate<GlobalNewsBean> {

    public Context context;

    public ItemTopNoPictureList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_top_no_picture;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Matches type "0" only when hasPicture is false; the picture case goes to
        // ItemTopNewsList.
        return "0".equals(item.getType()) && !item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());
    }
}
