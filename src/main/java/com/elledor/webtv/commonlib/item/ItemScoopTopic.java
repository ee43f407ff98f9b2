/*
 * Serves type 17 items with a fixed layout. convert binds no data, so every such row looks the
 * same whatever the item holds.
 */
package com.elledor.webtv.commonlib.item;

import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemScoopTopic implements ItemViewDelegate<GlobalNewsBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_scoop_topic;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Type 17 is among the codes the no-picture delegate excludes, so this is the only
        // delegate here that takes it.
        return "17".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {

    }

}
