/*
 * Binds type 0 items that carry a picture into a top-image row with a title, a rounded cover and a
 * video tag. The tag appears only for certain top styles. The cover URL is formatted by
 * ImageUrlUtils before Glide loads it with the constructor's Context.
 */
package com.elledor.webtv.commonlib.item;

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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 上图文新闻
 *
 */

public class ItemTopNews implements ItemViewDelegate<GlobalNewsBean> {

    public Context context;

    public ItemTopNews(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_topleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // A type 0 item without a picture matches no delegate in this package, since the
        // no-picture delegate excludes type 0.
        return "0".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 视频播放标识
        ImageView videoTag = holder.getView(R.id.video_tag);

        try {
            // Top style codes 3, 5, 7 and 9 show the tag when the item has a picture. Any other
            // style, including null, hides it.
            if ("3".equals(globalNewsBean.getTopStyle()) || "5".equals(globalNewsBean.getTopStyle()) || "7".equals(globalNewsBean.getTopStyle()) || "9".equals(globalNewsBean.getTopStyle())) {
                if (globalNewsBean.isHasPicture()) {
                    videoTag.setVisibility(View.VISIBLE);
                } else {
                    videoTag.setVisibility(View.GONE);
                }
            } else {
                videoTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            videoTag.setVisibility(View.GONE);
        }

        // 封面
        RoundedImageView cover = holder.getView(R.id.cover);
        // Uses the same large default drawable for placeholder and error as the other image rows.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);
    }

}
