/*
 * Binds the right-image row for type "1" items with news style 2 and a picture. It fills the
 * title, an origin line when present, a cover loaded through formatUrl with the large default
 * drawable, and read and comment counters gated by thresholds. The counter logic is repeated
 * verbatim in the other common delegates, so any change to the visibility rules has to be made in
 * each of them.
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
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemCommonRightList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonRightList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonright;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Only style 2 matches here, and the neighbouring common delegates take 0, 1, 3 and 4, so
        // none of them overlaps with this one.
        return "1".equals(item.getType()) && item.getNewsStyle() == 2 && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {

        ImageView videoTag = holder.getView(R.id.video_tag);
        // Hidden on every bind so a recycled row never shows a stale badge.
        videoTag.setVisibility(View.GONE);

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // The threshold is read and parsed on each bind. Zero disables the counter, and any
            // exception, including one from a non-numeric threshold, also hides it. With a
            // threshold of 10, a count of 10 is shown and 9 is hidden, since the test is
            // greater-or-equal.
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
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,R.drawable.cover_large_default,4)).into(imageView);

        TextView gather = holder.getView(R.id.gather_txt);
        // Visibility is set in both branches to reset recycled rows.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView count = holder.getView(R.id.comment);
        try {
            // Uses the comment threshold with the same rules as the read counter.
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
