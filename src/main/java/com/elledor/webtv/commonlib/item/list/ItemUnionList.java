/*
 * Fills rows of type "11", "12" or "13" with a title, a hidden video tag, a cover loaded from the
 * formatted URL, and a tag label chosen per type. The three accepted types map one-to-one onto the
 * three switch cases in convert.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemUnionList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Passed to Glide.with when the cover is loaded.
     */
    public Context context;

    public ItemUnionList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_union;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Each accepted type has its own case in convert's switch; adding a type here needs a
        // matching case there, or it shows the default label.
        return "11".equals(item.getType()) || "12".equals(item.getType()) || "13".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());
        ImageView videoIcon = holder.getView(R.id.video_tag);
        // The tag is hidden on every bind so a recycled view never shows it for these rows.
        videoIcon.setVisibility(View.GONE);

        // The cover URL passes through ImageUrlUtils.formatUrl, matching the other formatted-cover
        // delegates.
        RoundedImageView cover = holder.getView(R.id.cover);
        // 加载封面
        Glide.with(context)
                .load(ImageUrlUtils.getInstance().formatUrl(bean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4))
                .into(cover);

        TextView tag = holder.getView(R.id.tag);
        // 根据稿件类型来设置标签
        switch (bean.getType()) {
            // A switch on a String compares with equals and throws on null. This relies on
            // isForViewType admitting only the three non-null values.
            case "11":
                tag.setText("镇街");
                break;
            case "12":
                tag.setText("行局");
                break;
            case "13":
                tag.setText("专题");
                break;
            // Reached only if convert receives a type other than those isForViewType accepts.
            default:
                tag.setText("未知");
                break;
        }
    }
}
