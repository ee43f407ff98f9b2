/*
 * Fills the three-picture row for type-"1" items with news style 4 that have a picture. convert
 * sets the title and read count, then fills three cover slots from the item's first, second and
 * third picture fields. Each picture URL goes through ImageUrlUtils.formatUrl and is loaded by
 * Glide with one shared set of request options. The origin label and comment count finish the row,
 * using the same threshold rules as the other article rows, and no video tag view is touched.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemCommonThreePics implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonThreePics(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_photo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Style 4 is the only style routed here, and a style-4 item without a picture is not
        // claimed by this delegate.
        if ("1".equals(item.getType()) && item.getNewsStyle() == 4 && item.isHasPicture()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
            // Example: threshold "50" with exactly 50 reads shows the count, because equality
            // passes the >= test.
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

        RoundedImageView coverOne = holder.getView(R.id.cover_one);
        RoundedImageView coverTwo = holder.getView(R.id.cover_two);
        RoundedImageView coverThree = holder.getView(R.id.cover_three);

        // Built fresh on each bind and shared by all three loads, with the large default drawable
        // as both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.cover_large_default)
                .error(R.drawable.cover_large_default);

        // Missing pictures keep their slot so the row layout stays aligned
        if (StringUtils.isEmpty(bean.getPictureOne())) {
            // No Glide load starts for an empty slot. A recycled view may still hold an older
            // bitmap, but it stays invisible, and a later non-empty item loads over it.
            coverOne.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is restored explicitly because a recycled row may have hidden this slot
            // for an earlier item.
            coverOne.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureOne()))
                    .apply(options)
                    .into(coverOne);
        }

        if (StringUtils.isEmpty(bean.getPictureTwo())) {
            // Each slot is checked on its own. For example, pictures one and three present with
            // two empty leaves a blank gap in the middle.
            coverTwo.setVisibility(View.INVISIBLE);
        } else {
            coverTwo.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureTwo()))
                    .apply(options)
                    .into(coverTwo);
        }

        if (StringUtils.isEmpty(bean.getPictureThree())) {
            coverThree.setVisibility(View.INVISIBLE);
        } else {
            coverThree.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureThree()))
                    .apply(options)
                    .into(coverThree);
        }

        TextView gatherTxt = holder.getView(R.id.gather_txt);
        // Same origin rule as the sibling rows: non-empty text is shown, and empty text hides the
        // label.
        if (StringUtils.isNotEmpty(bean.getOrigin())) {
            gatherTxt.setVisibility(View.VISIBLE);
            gatherTxt.setText(bean.getOrigin());
        } else {
            gatherTxt.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);
        try {
            // The comment threshold is independent of the read threshold, so "0" here hides
            // comments even while read counts show.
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
