/*
 * Fills the left-picture row for type-"1" items that have a picture and news style 0 or 1. convert
 * clears the video icon and sets the title, then shows a thresholded read count. It then loads the
 * cover after passing its URL through ImageUrlUtils, shows the origin if present, and finishes
 * with a thresholded comment count. Each optional view gets an explicit visibility in every
 * branch, which keeps recycled rows from carrying over a previous item's state.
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

public class ItemCommonLeft implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonLeft(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Styles 0 and 1 both map here, while styles 2, 3 and 4 are claimed by the Right, Large
        // and ThreePics delegates respectively.
        if ("1".equals(item.getType()) && (item.getNewsStyle() == 1 || item.getNewsStyle() == 0) && item.isHasPicture()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ImageView videoTagIcon = holder.getView(R.id.video_tag_icon);
        // Forced hidden on each bind, whatever its state in the layout.
        videoTagIcon.setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
            // The threshold is parsed again on every bind, so a changed threshold applies as rows
            // are rebound. Any parse failure lands in the catch and hides the count.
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
        // The cover address goes through ImageUrlUtils.formatUrl before Glide loads it. Both
        // option arguments are the normal-size default drawable, whereas Right uses the large one.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(bean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default, R.drawable.cover_normal_default))
                .into(cover);

        TextView gatherTxt = holder.getView(R.id.gather_txt);
        if (StringUtils.isNotEmpty(bean.getOrigin())) {
            gatherTxt.setVisibility(View.VISIBLE);
            gatherTxt.setText(bean.getOrigin());
        } else {
            gatherTxt.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);
        try {
            // Example: comment threshold "3" with 3 comments shows the count, since the test is
            // >=, while 2 comments hides it.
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
