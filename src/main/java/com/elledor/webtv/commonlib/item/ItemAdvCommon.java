/*
 * Renders advertisement rows (type "4", newsStyle 1) as a title over a rounded cover in a
 * multi-type RecyclerView list.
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

public class ItemAdvCommon implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemAdvCommon(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advcommon;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {

        // Comparing from the literal side makes a null type simply fail to match. Type "4" rows
        // are split by newsStyle between this delegate (1) and the large (0) and group (2)
        // variants.
        return "4".equals(globalNewsBean.getType()) && globalNewsBean.getNewsStyle() == 1;

    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        RoundedImageView cover = viewHolder.getView(R.id.cover);
        // The cover URL passes through ImageUrlUtils.formatUrl before loading. The same default
        // drawable is shown while loading and when the request fails.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);

    }
}
