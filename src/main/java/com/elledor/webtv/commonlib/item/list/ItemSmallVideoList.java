/*
 * Fills rows of type "7" with a title and a cover only. The cover loads the raw cover URL through
 * Glide, using the video default drawable instead of the large-cover drawable the other news
 * delegates pass.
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

public class ItemSmallVideoList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Passed to Glide.with when the cover is loaded.
     */
    public Context context;

    public ItemSmallVideoList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_smallvideo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // The constant comes first, so a null type gives false rather than throwing.
        return "7".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());

        // Unlike the picture, title and union delegates, the cover URL goes to Glide as given,
        // without ImageUrlUtils.formatUrl.
        RoundedImageView cover = holder.getView(R.id.cover);
        // 加载封面
        Glide.with(context)
                .load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_video_default, R.drawable.cover_video_default, 4))
                .into(cover);
    }
}
