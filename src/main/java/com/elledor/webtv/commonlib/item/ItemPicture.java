/*
 * Binds picture-gallery items (type 2 with a picture) into a row holding a title, up to three
 * thumbnails, a source line, and view and comment counts. Each thumbnail URL is rewritten by
 * ImageUrlUtils before Glide loads it into a RoundedImageView, using the Context from the
 * constructor. The counts are gated by thresholds held in the CommonUtils singleton, so changing
 * those settings changes every row built here.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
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
 * 图集
 *
 */

public class ItemPicture implements ItemViewDelegate<GlobalNewsBean> {

    public Context context;

    public ItemPicture(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_photo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Both conditions are needed: a type 2 item without a picture is rejected here and falls
        // to the no-picture delegate instead.
        return "2".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 浏览量
        TextView scan = holder.getView(R.id.scan);
        try {
            // Same threshold rule as the other rows: 0 hides the count, a parse failure hides it,
            // and otherwise a count at or above the threshold is shown. For example, a threshold
            // of 50 with exactly 50 views shows the count, because the test is >=.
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

        // 图片一
        RoundedImageView pictureOne = holder.getView(R.id.cover_one);
        RoundedImageView pictureTwo = holder.getView(R.id.cover_two);
        RoundedImageView pictureThree = holder.getView(R.id.cover_three);
        // An empty URL makes a slot INVISIBLE rather than GONE, so the slot keeps its space and
        // the filled slots stay where they are. A gallery with only two pictures leaves the third
        // slot blank.
        if (StringUtils.isEmpty(globalNewsBean.getPictureOne())) {
            pictureOne.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back to VISIBLE explicitly because a recycled row may have hidden
            // this slot for an earlier item.
            pictureOne.setVisibility(View.VISIBLE);
            // formatUrl runs before loading, and the same default drawable covers both the
            // placeholder and the error case.
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureOne())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(pictureOne);
        }
        // 图片二
        if (StringUtils.isEmpty(globalNewsBean.getPictureTwo())) {
            pictureTwo.setVisibility(View.INVISIBLE);
        } else {
            pictureTwo.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureTwo())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(pictureTwo);
        }
        // 图片三
        if (StringUtils.isEmpty(globalNewsBean.getPictureThree())) {
            pictureThree.setVisibility(View.INVISIBLE);
        } else {
            pictureThree.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureThree())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(pictureThree);
        }

        // 文章来源
        TextView gather = holder.getView(R.id.gather_txt);
        // Unlike the thumbnails, an empty source uses GONE, so the view gives up its space in the
        // row.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        // 评论数量
        TextView comment = holder.getView(R.id.comment);
        try {
            // Comment count uses its own threshold and suffix, with the same zero, parse-failure
            // and >= rules as the view count.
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
