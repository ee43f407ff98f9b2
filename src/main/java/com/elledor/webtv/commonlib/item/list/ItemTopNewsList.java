/*
 * Fills type "0" rows that have a picture with a title, a cover loaded from the formatted URL, and
 * a video tag. The tag is shown only for topStyle "3", "5", "7" or "9". ItemTopNoPictureList takes
 * the type "0" rows without a picture, so each type "0" item matches one of the two.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemTopNewsList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Passed to Glide.with when the cover is loaded.
     */
    public Context context;

    public ItemTopNewsList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_topleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // This is the exact complement of ItemTopNoPictureList's check on hasPicture for type "0".
        return "0".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());
        ImageView videoTag = holder.getView(R.id.video_tag);
        try {
            // Constant-first equals tolerates a null topStyle. For example, topStyle "5" shows the
            // tag, while "4" or null hides it.
            if(("3".equals(bean.getTopStyle())
                    || "5".equals(bean.getTopStyle())
                    || "7".equals(bean.getTopStyle())
                    || "9".equals(bean.getTopStyle()))
                    && bean.isHasPicture()) {
                videoTag.setVisibility(View.VISIBLE);
            } else {
                videoTag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Hides the tag if reading the bean throws, so a recycled view never keeps it visible
            // by mistake.
            videoTag.setVisibility(View.GONE);
        }

        // The cover URL passes through ImageUrlUtils.formatUrl before Glide loads it.
        ImageView cover = holder.getView(R.id.cover);
        // 加载封面
        Glide.with(context)
                .load(ImageUrlUtils.getInstance().formatUrl(bean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4))
                .into(cover);
    }
}
