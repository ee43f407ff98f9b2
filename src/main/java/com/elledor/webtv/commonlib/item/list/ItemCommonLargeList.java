/*
 * Binds the large-picture row for type "1" items with news style 3 and a picture: title, read
 * counter, cover, origin and comment counter. Each counter is shown only when its configured
 * threshold parses, is non-zero and is reached by the item's count. The cover is loaded from the
 * raw URL with the normal-size default drawable.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemCommonLargeList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonLargeList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonlarge;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Among the type "1" delegates, style 3 selects this one; styles 0 and 1 go to the left
        // layout, 2 to the right and 4 to the three-picture layout.
        return "1".equals(item.getType()) && item.getNewsStyle() == 3 && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {

        ImageView videoTag = holder.getView(R.id.video_tag);
        // This layout's badge id is video_tag, unlike the left layout's video_tag_icon, so the
        // layout must define that id.
        videoTag.setVisibility(View.GONE);

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // A threshold of 0 switches the counter off; otherwise the count must reach it, so a
            // threshold of 50 shows 50 reads but hides 49. A non-numeric threshold throws into the
            // catch and hides the counter.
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

        ImageView imageView = holder.getView(R.id.cover);
        // Loaded without formatUrl, unlike the left and right layouts.
        Glide.with(context).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default,R.drawable.cover_normal_default,4)).into(imageView);

        TextView gather = holder.getView(R.id.gather_txt);
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView count = holder.getView(R.id.comment);
        try {
            // Mirrors the read counter using the comment threshold; a non-numeric value is caught
            // and hides the view.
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
