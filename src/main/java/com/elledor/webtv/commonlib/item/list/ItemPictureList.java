/*
 * Fills rows of type "2" that have a picture: a title, three image slots, a view count, an origin
 * and a comment count. Each slot loads its own URL after passing it through
 * ImageUrlUtils.formatUrl. An empty URL makes its slot INVISIBLE rather than GONE, so the slot
 * still takes up its space. Both counts use the threshold rule: the CommonUtils string is parsed,
 * zero or a failure hides the label, and otherwise the count must reach the threshold.
 */
package com.elledor.webtv.commonlib.item.list;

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
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemPictureList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Passed to Glide.with for all three slot loads on each bind.
     */
    public Context context;

    public ItemPictureList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_photo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Both conditions must hold. A type "2" item without a picture is taken instead by
        // ItemNoPictureList, whose exclusion list does not contain "2".
        return "2".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // A null or non-numeric threshold throws here and ends in the catch, which hides the
            // label.
            int minNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if(minNum == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(bean.getScanNum() + "")) {
                    scan.setVisibility(View.GONE);
                } else {
                    // The comparison is inclusive: with a threshold of 500, exactly 500 views
                    // shows the formatted count with the 阅 suffix, and 499 hides it.
                    if (bean.getScanNum() >= minNum) {
                        scan.setText(StringUtils.formatNum(bean.getScanNum() + "") + "阅");
                        scan.setVisibility(View.VISIBLE);
                    } else {
                        scan.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Hides the label on any failure so a recycled view does not keep a stale count.
            scan.setVisibility(View.GONE);
        }

        RoundedImageView coverOne = holder.getView(R.id.cover_one);
        RoundedImageView coverTwo = holder.getView(R.id.cover_two);
        RoundedImageView coverThree = holder.getView(R.id.cover_three);

        // For an empty URL, INVISIBLE keeps the slot's space in the layout, unlike GONE. The view
        // is not loaded, so nothing new is drawn into it.
        if(StringUtils.isEmpty(bean.getPictureOne())) {
            coverOne.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is reset on each bind because a recycled row may have hidden this slot
            // earlier.
            coverOne.setVisibility(View.VISIBLE);
            // 加载封面
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureOne()))
                    .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,
                            R.drawable.cover_large_default,
                            4))
                    .into(coverOne);
        }
        // Follows the same empty-check rule as the first slot, for the second picture URL.
        if(StringUtils.isEmpty(bean.getPictureTwo())) {
            coverTwo.setVisibility(View.INVISIBLE);
        } else {
            coverTwo.setVisibility(View.VISIBLE);
            // 加载封面
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureTwo()))
                    .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,
                            R.drawable.cover_large_default,
                            4))
                    .into(coverTwo);
        }
        // Follows the same empty-check rule again, for the third picture URL.
        if(StringUtils.isEmpty(bean.getPictureThree())) {
            coverThree.setVisibility(View.INVISIBLE);
        } else {
            coverThree.setVisibility(View.VISIBLE);
            // 加载封面
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(bean.getPictureThree()))
                    .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,
                            R.drawable.cover_large_default,
                            4))
                    .into(coverThree);
        }

        TextView gather = holder.getView(R.id.gather_txt);
        // Both branches set visibility, since the holder may carry an origin from an earlier item.
        if(StringUtils.isNotEmpty(bean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(bean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.comment);
        try {
            // Applies the same rule as the view count, with the comment threshold and the 评
            // suffix. For example, a threshold of 5 with 5 comments shows the label, while 4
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
            // A failure hides the comment label rather than leaving earlier text visible.
            comment.setVisibility(View.GONE);
        }
    }
}
