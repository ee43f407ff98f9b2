/*
 * Binds type 8 items that carry a picture into a left-image row with a title, view count, cover,
 * source line and comment count. The layout includes a video tag icon, which this delegate always
 * hides. Counts follow thresholds in the CommonUtils singleton, and the cover URL passes through
 * ImageUrlUtils before Glide loads it with the constructor's Context.
 */
package com.elledor.webtv.commonlib.item;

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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 左图文新闻
 *
 */

public class ItemTitleNews implements ItemViewDelegate<GlobalNewsBean> {

    public Context context;

    public ItemTitleNews(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // A type 8 item without a picture fails here and is taken by the no-picture delegate.
        return "8".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 隐藏视频播放标识
        ImageView videoTagIcon = holder.getView(R.id.video_tag_icon);
        // Hidden on every bind, so a recycled row never carries the icon over from another
        // delegate's use of the same layout id.
        videoTagIcon.setVisibility(View.GONE);

        // 标题
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 浏览量
        TextView scan = holder.getView(R.id.scan);
        try {
            // Zero disables the count for all rows. Otherwise a count equal to or above the
            // threshold is shown: with a threshold of 10, 12 views shows formatNum("12") with the
            // suffix, and 9 views hides it. A failed parse falls to the catch and hides the count.
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")) {
                    scan.setVisibility(View.GONE);
                } else {
                    if (globalNewsBean.getScanNum() >= minScanNum) {// 阅读数达到阈值,则显示浏览次数
                        scan.setText(StringUtils.formatNum(globalNewsBean.getScanNum() + "") + "\u9605");
                        scan.setVisibility(View.VISIBLE);
                    } else {
                        scan.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            scan.setVisibility(View.GONE);
        }

        // 封面
        RoundedImageView cover = holder.getView(R.id.cover);
        // formatUrl rewrites the cover URL first, and the large default drawable fills in while
        // loading and on failure.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);

        // 文章来源
        TextView gather = holder.getView(R.id.gather_txt);
        // An empty source is removed with GONE, freeing its space in the row.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        // 评论数量
        TextView comment = holder.getView(R.id.comment);
        try {
            // Comment count uses its own threshold but the same zero, parse-failure and >= rules
            // as the view count.
            int minCommentNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (minCommentNum == 0) {
                comment.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(globalNewsBean.getCommentNum() + "")) {
                    comment.setVisibility(View.GONE);
                } else {
                    if (globalNewsBean.getCommentNum() >= minCommentNum) {// 评论数达到阈值,则显示评论数
                        comment.setText(StringUtils.formatNum(globalNewsBean.getCommentNum() + "") + "\u8bc4");
                        comment.setVisibility(View.VISIBLE);
                    } else {
                        comment.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            comment.setVisibility(View.GONE);
        }
    }
}
