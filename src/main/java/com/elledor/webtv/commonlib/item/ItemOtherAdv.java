/*
 * Binds type 101 items, which the class comment calls advertisements, into a row with a title, a
 * cover image and a text tag. Glide loads the cover against the Activity passed to the
 * constructor, so image requests follow that Activity's lifecycle.
 */
package com.elledor.webtv.commonlib.item;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 其他新闻类型（目前为广告）
 *
 */

public class ItemOtherAdv implements ItemViewDelegate<GlobalNewsBean> {

    public Activity activity;

    public ItemOtherAdv(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advcommon;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        return "101".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        // 封面
        ImageView cover = holder.getView(R.id.cover);

        title.setText(globalNewsBean.getTitle());
        // The cover URL goes to Glide as given, without the ImageUrlUtils formatting that other
        // delegates apply. The same default drawable serves as both placeholder and error image.
        Glide.with(activity).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4)).into(cover);

        TextView tag = holder.getView(R.id.tag);
        // A news style of 0 picks one tag text, and every other value picks the second.
        if (globalNewsBean.getNewsStyle() == 0) {
            tag.setText("\u5e7f\u544a");
        } else {
            tag.setText("\u4e0b\u8f7d\u5e7f\u544a");
        }
    }
}
