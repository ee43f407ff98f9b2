/*
 * Fills type "8" rows that have a picture: a title, a single cover, a view count, an origin and a
 * comment count. The video icon in the layout is hidden on every bind. The cover URL passes
 * through ImageUrlUtils.formatUrl before Glide loads it. Both counts follow the shared threshold
 * rule: a parsed CommonUtils threshold, zero or a parse failure hides the label, and otherwise the
 * count must reach the threshold.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemTitleNewsList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Passed to Glide.with when the cover is loaded.
     */
    public Context context;

    public ItemTitleNewsList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Both conditions must hold. A type "8" item without a picture is matched by
        // ItemNoPictureList, which does not exclude "8".
        return "8".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ImageView videoIcon = holder.getView(R.id.video_tag_icon);
        // This delegate never shows the icon, and hiding it on every bind keeps a recycled view
        // from showing it.
        videoIcon.setVisibility(View.GONE);

        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // The threshold string is parsed on each bind; a null or non-numeric value throws and
            // ends in the catch.
            int minNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            // A zero threshold turns the view count off for every row.
            if(minNum == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(bean.getScanNum() + "")) {
                    scan.setVisibility(View.GONE);
                } else {
                    // The comparison is inclusive. With a threshold of 1000, a count of 1200 shows
                    // the formatted value with the 阅 suffix, and 999 hides it.
                    if (bean.getScanNum() >= minNum) {
                        scan.setText(StringUtils.formatNum(bean.getScanNum() + "") + "阅");
                        scan.setVisibility(View.VISIBLE);
                    } else {
                        scan.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure hides the label so no stale count from a recycled row remains.
            scan.setVisibility(View.GONE);
        }

        // The cover URL is formatted through ImageUrlUtils before loading, and no empty check is
        // made on it.
        RoundedImageView cover = holder.getView(R.id.cover);
        // 加载封面
        Glide.with(context)
                .load(ImageUrlUtils.getInstance().formatUrl(bean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,
                        R.drawable.cover_large_default,
                        4))
                .into(cover);

        TextView gather = holder.getView(R.id.gather_txt);
        // Both branches set visibility, because the holder may carry an origin from an earlier
        // item.
        if(StringUtils.isNotEmpty(bean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(bean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);

        try {
            // Applies the same rule as the view count, with the comment threshold and the 评
            // suffix. For example, a threshold of 3 with 3 comments shows the label, while 2
            // comments hides it.
            int minNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if(minNum == 0) {
                comment.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(bean.getCommentNum() + "")) {
                    comment.setVisibility(View.GONE);
                } else {
                    if (bean.getCommentNum() >= minNum) {
                        comment.setText(StringUtils.formatNum(bean.getCommentNum()+"") + "评");
                        comment.setVisibility(View.VISIBLE);
                    } else {
                        comment.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // A failure hides the comment label.
            comment.setVisibility(View.GONE);
        }
    }
}
