/*
 * Binds type 18 items into a row with a title, a body line, a topic tag and a handling-status
 * label. The body line is filled from the item's catalog id field and the topic from its origin
 * field, each hidden when empty.
 */
package com.elledor.webtv.commonlib.item;

import android.view.View;
import android.widget.TextView;

import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 随手拍
 *
 */

public class ItemScoop implements ItemViewDelegate<GlobalNewsBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_scoop;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        return "18".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 内容
        TextView content = holder.getView(R.id.content);
        if (StringUtils.isNotEmpty(globalNewsBean.getCatalogId())) {
            content.setVisibility(View.VISIBLE);
            content.setText(globalNewsBean.getCatalogId());
        } else {
            content.setVisibility(View.GONE);
        }

        // 所属话题
        TextView topicName = holder.getView(R.id.topic_name);
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            topicName.setVisibility(View.VISIBLE);
            // The topic is wrapped in '#' on both sides, so an origin of "abc" shows as #abc#.
            topicName.setText("#" + globalNewsBean.getOrigin() + "#");
        } else {
            topicName.setVisibility(View.GONE);
        }

        // 随手拍状态
        TextView status = holder.getView(R.id.status);
        // Status is made visible first so the three known livetype codes only need to set text.
        // The default branch must hide it again, or a recycled row would keep showing the previous
        // item's status.
        status.setVisibility(View.VISIBLE);
        switch (globalNewsBean.getLivetype()) {
            case "2":
                status.setText("\u672a\u5904\u7406");
                break;
            case "21":
                status.setText("\u5904\u7406\u4e2d");
                break;
            case "22":
                status.setText("\u5df2\u5904\u7406");
                break;
            default:
                status.setVisibility(View.GONE);
        }
    }

}
