/*
 * Fills type "100" header rows with a title and, only when both numbers are non-zero, a tag built
 * from scanNum and newsStyle.
 */
package com.elledor.webtv.commonlib.item.list;

import android.view.View;
import android.widget.TextView;

import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemUnionTagList implements ItemViewDelegate<GlobalNewsBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_union_title;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Only the exact string "100" matches; a null type gives false.
        return "100".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());

        TextView numTag = holder.getView(R.id.numtag);
        // 两个数都不为0时才显示
        if (bean.getScanNum() != 0 && bean.getNewsStyle() != 0) {
            numTag.setVisibility(View.VISIBLE);
            // scanNum 3 and newsStyle 12 give the tag text "3/12".
            numTag.setText(bean.getScanNum() + "/" + bean.getNewsStyle());
        } else {
            // Set explicitly so a recycled row does not keep an earlier tag.
            numTag.setVisibility(View.GONE);
        }
    }
}
