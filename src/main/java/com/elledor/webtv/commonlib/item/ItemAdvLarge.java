/*
 * Renders advertisement rows of type "4" with newsStyle 0 as a title and a large rounded cover.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemAdvLarge implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemAdvLarge(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advlarge;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {

        // A row must have newsStyle 0 to land here, and rows of style 1 and 2 match the common and
        // group delegates instead.
        return "4".equals(globalNewsBean.getType()) && globalNewsBean.getNewsStyle() == 0;

    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        RoundedImageView cover = viewHolder.getView(R.id.cover);
        // Unlike the common and group variants, this passes the cover URL to Glide as received,
        // without ImageUrlUtils.formatUrl.
        Glide.with(context).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);

    }
}
