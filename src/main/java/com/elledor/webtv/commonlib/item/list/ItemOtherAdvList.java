/*
 * Fills advert rows of type "101" with a title, a cover loaded through Glide into a plain
 * ImageView, and a tag whose text depends on newsStyle. The Activity given to the constructor is
 * what Glide binds its requests to.
 */
package com.elledor.webtv.commonlib.item.list;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemOtherAdvList implements ItemViewDelegate<GlobalNewsBean> {

    public Activity activity;

    public ItemOtherAdvList(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advcommon;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Only the exact string "101" matches; a null type gives false.
        return "101".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        ImageView cover = holder.getView(R.id.cover);

        title.setText(bean.getTitle());
        // 加载封面
        Glide.with(activity)
                .load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4))
                .into(cover);

        TextView tag = holder.getView(R.id.tag);
        // 根据广告类型来设置广告标识
        if (bean.getNewsStyle() == 0) {
            // Only newsStyle 0 gets the plain advert label; every other value, negatives included,
            // gets the download-advert label.
            tag.setText("广告");
        } else {
            tag.setText("下载广告");
        }
    }
}
