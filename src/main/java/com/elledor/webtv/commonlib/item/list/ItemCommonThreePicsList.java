/*
 * Binds the three-picture row for type "1" items with news style 4 and a picture: a title, up to
 * three thumbnails, an origin line, and read and comment counters gated by thresholds from
 * CommonUtils. One RequestOptions instance is built per bind and shared by all three image loads.
 * Each thumbnail slot is handled on its own, so an item can show any subset of its three pictures.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.basiclib.utils.glide.GlideRoundTransform;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemCommonThreePicsList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonThreePicsList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_photo;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // The picture flag alone decides the match; the three picture fields are checked
        // separately below and may still be empty.
        return "1".equals(item.getType()) && item.getNewsStyle() == 4 && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // A non-numeric threshold makes parseInt throw and the catch hides the counter; zero
            // also hides it, and otherwise the scan count must be at least the threshold.
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scan.setVisibility(View.GONE);
            } else if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")) {
                scan.setVisibility(View.GONE);
            } else if (globalNewsBean.getScanNum() >= minScanNum) {
                scan.setText(StringUtils.formatNum(globalNewsBean.getScanNum() + "") + "阅");
                scan.setVisibility(View.VISIBLE);
            } else {
                scan.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            scan.setVisibility(View.GONE);
        }

        RoundedImageView coverOne = holder.getView(R.id.cover_one);
        RoundedImageView coverTwo = holder.getView(R.id.cover_two);
        RoundedImageView coverThree = holder.getView(R.id.cover_three);

        // Built here instead of through GlideOptionsUtils: the same default cover serves as both
        // placeholder and error image, and GlideRoundTransform(4) is applied to every loaded
        // picture.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.cover_large_default)
                .error(R.drawable.cover_large_default)
                .transform(new GlideRoundTransform(4));

        // An empty picture makes its slot INVISIBLE rather than GONE, so the slot keeps its space
        // and the other thumbnails stay in place; with only pictures one and three set, for
        // example, the middle slot is a blank gap.
        if (StringUtils.isEmpty(globalNewsBean.getPictureOne())) {
            coverOne.setVisibility(View.INVISIBLE);
        } else {
            // Set back to VISIBLE because a recycled row may have hidden this slot for a previous
            // item.
            coverOne.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureOne())).apply(options).into(coverOne);
        }
        // The second and third slots follow the same empty-check and reset rule as the first.
        if (StringUtils.isEmpty(globalNewsBean.getPictureTwo())) {
            coverTwo.setVisibility(View.INVISIBLE);
        } else {
            coverTwo.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureTwo())).apply(options).into(coverTwo);
        }
        if (StringUtils.isEmpty(globalNewsBean.getPictureThree())) {
            coverThree.setVisibility(View.INVISIBLE);
        } else {
            coverThree.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getPictureThree())).apply(options).into(coverThree);
        }

        TextView gather = holder.getView(R.id.gather_txt);
        // The origin appears only when non-empty, and the else branch clears it on recycled rows.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView count = holder.getView(R.id.comment);
        try {
            // Uses the comment threshold with the same zero, below-threshold and exception
            // handling as the read counter.
            int minCommentNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (minCommentNum == 0) {
                count.setVisibility(View.GONE);
            } else if (StringUtils.isEmpty(globalNewsBean.getCommentNum() + "")) {
                count.setVisibility(View.GONE);
            } else if (globalNewsBean.getCommentNum() >= minCommentNum) {
                count.setText(StringUtils.formatNum(globalNewsBean.getCommentNum() + "") + "评");
                count.setVisibility(View.VISIBLE);
            } else {
                count.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            count.setVisibility(View.GONE);
        }
    }
}
