/*
 * Renders advertisement rows of type "4" with newsStyle 2 as a title over a rounded cover, using
 * the group layout.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemAdvGroup implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemAdvGroup(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advgroup;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {

        // Only style 2 matches here, while styles 0 and 1 of type "4" go to the large and common
        // delegates. A null type just fails to match.
        return "4".equals(globalNewsBean.getType()) && globalNewsBean.getNewsStyle() == 2;

    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        RoundedImageView cover = viewHolder.getView(R.id.cover);
        // Loads the cover through ImageUrlUtils.formatUrl and shows cover_large_default both while
        // loading and when the request fails.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);

    }
}
