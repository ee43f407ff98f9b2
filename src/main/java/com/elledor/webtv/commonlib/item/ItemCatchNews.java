/*
 * Binds rows of type "10" that carry a picture into a left-image list layout. Each row shows a
 * title, its origin, a read count and a comment count, and a cover loaded through
 * ImageUrlUtils.formatUrl. Each count is gated by its own global threshold. Rows of type "10"
 * without a picture do not match this delegate. Both thresholds are fetched from CommonUtils on
 * each bind, so a changed setting takes effect as rows are rebound.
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

public class ItemCatchNews implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCatchNews(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {
        // Both conditions are required, and the literal-first comparison makes a null type fail to
        // match instead of throwing.
        return ("10".equals(globalNewsBean.getType()) && globalNewsBean.isHasPicture());
    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        // Views are looked up on each bind, and every label below gets an explicit visibility in
        // every branch, because a recycled holder may still carry an earlier row's state.
        ImageView videoTagIcon = viewHolder.getView(R.id.video_tag_icon);
        // The video tag is hidden for every row this delegate binds.
        videoTagIcon.setVisibility(View.GONE);

        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 来自
        TextView gatherTxt = viewHolder.getView(R.id.gather_txt);
        // An empty origin collapses the source label; otherwise the label shows the origin text
        // unchanged.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gatherTxt.setVisibility(View.VISIBLE);
            gatherTxt.setText(globalNewsBean.getOrigin());
        } else {
            gatherTxt.setVisibility(View.GONE);
        }

        // 阅读量控制
        TextView scanTxt = viewHolder.getView(R.id.scan);
        // The count is shown only when the configured minimum is non-zero and reached. For
        // example, with a minimum of 50, a count of 1200 is shown through formatNum followed by
        // "阅". A minimum that does not parse hides the count.
        try {
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scanTxt.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + globalNewsBean.getScanNum())) {
                    if (globalNewsBean.getScanNum() >= minScanNum) {
                        scanTxt.setText(StringUtils.formatNum("" + globalNewsBean.getScanNum()) + "阅");
                        scanTxt.setVisibility(View.VISIBLE);
                    } else {
                        scanTxt.setVisibility(View.GONE);
                    }
                } else {
                    scanTxt.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            scanTxt.setVisibility(View.GONE);
        }

        // 评论量控制
        TextView commentTxt = viewHolder.getView(R.id.comment);
        // Same gating as the read count, but with the comment threshold: 0 hides the label, and a
        // count below the threshold hides it. For example, threshold 10 with 35 comments shows
        // formatNum("35") followed by "评". A threshold that does not parse also hides it.
        try {
            int minCmtNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (minCmtNum == 0) {
                commentTxt.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + globalNewsBean.getCommentNum())) {
                    if (globalNewsBean.getCommentNum() >= minCmtNum) {
                        commentTxt.setText(StringUtils.formatNum("" + globalNewsBean.getCommentNum()) + "评");
                        commentTxt.setVisibility(View.VISIBLE);
                    } else {
                        commentTxt.setVisibility(View.GONE);
                    }
                } else {
                    commentTxt.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            commentTxt.setVisibility(View.GONE);
        }


        RoundedImageView  cover = viewHolder.getView(R.id.cover);
        // The large default drawable serves as both placeholder and error image, and formatUrl
        // normalizes the URL first.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(cover);

    }
}
