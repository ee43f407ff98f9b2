/*
 * Binds type "4", news style 0 rows with a title and a rounded cover image. Unlike its style 1 and
 * 2 siblings, it passes the raw cover string straight to Glide without formatting the URL first.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemAdvLargeList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemAdvLargeList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advlarge;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Both the type string and the style must agree, so a type "4" item with a style other
        // than 0, 1 or 2 matches none of the three advertisement delegates.
        return "4".equals(item.getType()) && item.getNewsStyle() == 0;
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        // holder.getView is generic, so a layout whose cover is a plain ImageView would fail here
        // with a ClassCastException.
        RoundedImageView imageView = holder.getView(R.id.cover);
        Glide.with(context).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4)).into(imageView);
    }
}
