/*
 * Fills a video-style news row for items with type "15" and news style 3, following the same
 * delegate contract as the sibling row classes: ownership test, then layout id, then convert to
 * fill the views. convert sets the title, an optional topic tag, a name label, a Glide cover and a
 * read count gated by the shared scan threshold.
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
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemCircleVideo implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCircleVideo(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_circle_video;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {

        // Both conditions are required, so a type-"15" item with any other style is not claimed
        // here.
        if ("15".equals(item.getType()) && item.getNewsStyle() == 3) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ((TextView) holder.getView(R.id.item_title)).setText(bean.getTitle());

        TextView topicName = holder.getView(R.id.topic_name);
        // An empty origin hides the tag rather than leaving an earlier item's text in a recycled
        // row.
        if (StringUtils.isNotEmpty(bean.getOrigin())) {
            topicName.setVisibility(View.VISIBLE);
            topicName.setText("#" + bean.getOrigin() + "#");
        } else {
            topicName.setVisibility(View.GONE);
        }
        TextView nickName = holder.getView(R.id.nickName);
        // The catalog id field supplies the displayed name here. When it is empty, a fixed
        // anonymous label is set instead, so the view never keeps a previous row's name.
        if (StringUtils.isNotEmpty(bean.getCatalogId())) {
            nickName.setText(bean.getCatalogId());
        } else {
            nickName.setText("匿名");
        }
        RoundedImageView cover = holder.getView(R.id.item_cover);
        Glide.with(context).load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default, R.drawable.cover_normal_default))
                .into(cover);
        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
            // Same rule as the other rows. A non-numeric threshold throws and hides the count, and
            // "0" hides it. Otherwise the count shows when it is at least the threshold, so
            // threshold 10 with exactly 10 reads shows it.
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
    }


}
