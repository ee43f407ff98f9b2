/*
 * Binds type 7 items into a row with a title over a rounded cover image, which Glide loads against
 * the Context given to the constructor.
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

/**
 * 小视频
 *
 */

public class ItemSmallVideo implements ItemViewDelegate<GlobalNewsBean> {

    public Context context;

    public ItemSmallVideo(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_smallvideo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Unlike the gallery and left-image rows, no picture check is made, so a type 7 item
        // matches here with or without a picture.
        return "7".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        // 封面
        RoundedImageView cover = holder.getView(R.id.cover);

        title.setText(globalNewsBean.getTitle());
        // The cover URL is loaded as given, without ImageUrlUtils formatting, with a
        // video-specific default drawable as placeholder and error image.
        Glide.with(context).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_video_default, R.drawable.cover_video_default)).into(cover);
    }

}
