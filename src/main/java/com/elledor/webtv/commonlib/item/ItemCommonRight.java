/*
 * Fills the right-picture row for type-"1" items that have a picture and news style 2. It follows
 * the same steps as the left-picture row: hide the video tag, set the title, apply the read-count
 * threshold, load the cover through ImageUrlUtils.formatUrl and Glide, show the origin if present,
 * then apply the comment-count threshold. It differs in its layout and in using the large default
 * drawable for the cover options.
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

public class ItemCommonRight implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonRight(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonright;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Style 2 only. Together with the picture flag, this keeps it apart from the Left (0, 1),
        // Large (3) and ThreePics (4) delegates for the same type.
        if ("1".equals(item.getType()) && item.getNewsStyle() == 2 && item.isHasPicture()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ImageView videoTag = holder.getView(R.id.video_tag);
        // Reset on each bind so the tag never appears on this row, whatever its default state.
        videoTag.setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
            // Example: threshold "1000" with 1500 reads shows the formatted 1500 plus the read
            // suffix. A null or non-numeric threshold throws inside parseInt, and the catch hides
            // the view.
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + bean.getScanNum())) {
                    if (bean.getScanNum() >= minScanNum) {
                        scan.setText(StringUtils.formatNum("" +
                                bean.getScanNum()) + "阅");
                        scan.setVisibility(View.VISIBLE);
                    } else {
                        scan.setVisibility(View.GONE);
                    }
                } else {
                    scan.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            scan.setVisibility(View.GONE);
        }

        RoundedImageView cover = holder.getView(R.id.cover);
        // Glide replaces any earlier request on this recycled view before loading the new cover.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(bean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default))
                .into(cover);

        TextView gatherTxt = holder.getView(R.id.gather_txt);
        // Origin text shows only when it is non-empty. Otherwise the label is removed from the
        // layout with GONE.
        if (StringUtils.isNotEmpty(bean.getOrigin())) {
            gatherTxt.setVisibility(View.VISIBLE);
            gatherTxt.setText(bean.getOrigin());
        } else {
            gatherTxt.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);
        try {
            // Read as a string from the same singleton on each bind. A threshold of "0" turns
            // comment counts off for every row of this kind.
            int minCommentNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (minCommentNum == 0) {
                comment.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + bean.getCommentNum())) {
                    if (bean.getCommentNum() >= minCommentNum) {
                        comment.setText(StringUtils.formatNum("" +
                                bean.getCommentNum()) + "评");
                        comment.setVisibility(View.VISIBLE);
                    } else {
                        comment.setVisibility(View.GONE);
                    }
                } else {
                    comment.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            comment.setVisibility(View.GONE);
        }
    }
}
