/*
 * Renders a left-cover news row for pictured items of type "3" with newsStyle 0 or 1, or of type
 * "5" or "9". The multi-type adapter picks it through isForViewType, inflates its layout, then
 * calls convert. convert sets the video icon, title, read count, cover, publisher and comment
 * count. The hideVideoTag flag, fixed at construction, lets the same row layout hide the video
 * icon. Counts appear only when a CommonUtils threshold is non-zero and the item reaches it.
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

public class ItemVideoLeft implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;
    /**
     * Defaults to false, so the one-argument constructor always shows the video icon.
     */
    public boolean hideVideoTag = false;

    public ItemVideoLeft(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    /**
     * Lets a caller hide the video icon for every row this instance binds.
     */
    public ItemVideoLeft(Context context, boolean hideVideoTag) {
        this.context = context;
        this.hideVideoTag = hideVideoTag;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // hasPicture applies to the whole disjunction. Example: type "3" with newsStyle 2 is
        // rejected, type "9" with hasPicture false is rejected, and type "5" with hasPicture true
        // matches.
        return (("3".equals(item.getType()) && (item.getNewsStyle() == 1 || item.getNewsStyle() == 0)) ||
                "5".equals(item.getType()) || "9".equals(item.getType())) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        // 标签
        ImageView videoTagView = holder.getView(R.id.video_tag_icon);
        // Both branches set visibility because a recycled holder keeps whatever state the last
        // bind left.
        if (hideVideoTag) {
            videoTagView.setVisibility(View.GONE);
        } else {
            videoTagView.setVisibility(View.VISIBLE);
        }
        // 标题
        TextView titleView = holder.getView(R.id.title);
        titleView.setText(globalNewsBean.getTitle());
        // 评论和阅读量
        // 阅读量
        TextView scanView = holder.getView(R.id.scan);
        try {
            // A zero threshold hides the read count. A null or non-numeric threshold makes
            // parseInt throw, and the catch hides the view as well.
            int readNumMin = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (readNumMin == 0) {
                scanView.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")) {
                    scanView.setVisibility(View.GONE);
                } else {
                    // Example: with threshold "50", 50 reads show the count because the comparison
                    // is inclusive, and 49 reads hide it.
                    if (globalNewsBean.getScanNum() >= readNumMin) {
                        scanView.setText(StringUtils.formatNum(globalNewsBean.getScanNum() + "") + "阅");
                        scanView.setVisibility(View.VISIBLE);
                    } else {
                        scanView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            scanView.setVisibility(View.GONE);
        }

        // 封面大图
        RoundedImageView largeView = holder.getView(R.id.cover);
        // The cover string first passes through ImageUrlUtils.formatUrl. The same default drawable
        // is given for both option arguments.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(largeView);

        //显示发布人
        TextView authorView = holder.getView(R.id.gather_txt);
        // An empty origin collapses the publisher view instead of leaving a previous row's name.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(globalNewsBean.getOrigin());
        } else {
            authorView.setVisibility(View.GONE);
        }

        TextView commentView = holder.getView(R.id.comment);
        //评论
        try {
            // The comment count follows the read-count rules, using its own threshold and the
            // comment suffix.
            int commentNumMin = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (commentNumMin == 0) {
                commentView.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(globalNewsBean.getCommentNum() + "")) {
                    commentView.setVisibility(View.GONE);
                } else {
                    if (globalNewsBean.getCommentNum() >= commentNumMin) {
                        commentView.setText(StringUtils.formatNum(globalNewsBean.getCommentNum() + "") + "评");
                        commentView.setVisibility(View.VISIBLE);
                    } else {
                        commentView.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            commentView.setVisibility(View.GONE);
        }
    }
}
