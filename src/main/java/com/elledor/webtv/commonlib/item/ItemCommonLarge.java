/*
 * Fills the large-picture row for type-"1" items with news style 3 that have a picture. The
 * sibling Left, Right and ThreePics delegates split the other styles of the same type. convert
 * hides the video tag, sets the title, then fills a read count, a Glide cover, an origin label and
 * a comment count. Both counts follow one pattern: parse a threshold string from the CommonUtils
 * singleton, hide the view on zero or on a parse failure, and show the formatted number with a
 * suffix only once it reaches the threshold.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemCommonLarge implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonLarge(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonlarge;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Items without a picture are not claimed here, even with style 3.
        if ("1".equals(item.getType()) && item.getNewsStyle() == 3 && item.isHasPicture()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ImageView videoTag = holder.getView(R.id.video_tag);
        // Hidden on every bind, whatever its state in the layout, so it never shows on this row.
        videoTag.setVisibility(View.GONE);

        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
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
        // The cover URL goes to Glide unchanged, unlike the Left and Right rows, which pass it
        // through ImageUrlUtils.formatUrl first.
        Glide.with(context).load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default, R.drawable.cover_normal_default))
                .into(cover);

        TextView gatherTxt = holder.getView(R.id.gather_txt);
        // An empty origin hides the label so a recycled row does not show the previous item's
        // source text.
        if (StringUtils.isNotEmpty(bean.getOrigin())) {
            gatherTxt.setVisibility(View.VISIBLE);
            gatherTxt.setText(bean.getOrigin());
        } else {
            gatherTxt.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);
        try {
            // Uses its own threshold, separate from the scan one. Example: threshold "5" with 12
            // comments shows the formatted 12 plus the comment suffix, while 4 comments or a
            // threshold of "0" hides the view.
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
