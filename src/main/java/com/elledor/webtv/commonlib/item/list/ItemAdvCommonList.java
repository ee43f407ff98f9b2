/*
 * Renders list rows for items whose type is "4" with news style 1: a title and a single cover
 * image. The multi-type list adapter asks isForViewType to pick this delegate, inflates the layout
 * id it returns, then calls convert with a recycled ViewHolder to bind the row.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemAdvCommonList implements ItemViewDelegate<GlobalNewsBean> {
    /**
     * Used only to start Glide requests, so image loads follow this context's lifecycle.
     */
    public Context context;

    public ItemAdvCommonList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advcommon;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Putting the constant first means a null type returns false instead of throwing.
        return "4".equals(item.getType()) && item.getNewsStyle() == 1;
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        ImageView imageView = holder.getView(R.id.cover);
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,R.drawable.cover_large_default,4)).into(imageView);
    }
}
