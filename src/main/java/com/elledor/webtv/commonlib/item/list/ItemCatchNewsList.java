/*
 * Binds rows for type "10" items that carry a picture: a title, an optional origin line, read and
 * comment counters gated by thresholds, and a cover image. It reuses the common left-image layout,
 * so that layout must contain every id looked up here, including video_tag_icon and gather_txt.
 * Thresholds are fetched from CommonUtils each time a row is bound, so a changed threshold takes
 * effect on the next bind.
 */
package com.elledor.webtv.commonlib.item.list;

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
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemCatchNewsList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCatchNewsList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Type "10" items without a picture are not matched by this delegate.
        return "10".equals(item.getType()) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {

        ImageView videoTag = holder.getView(R.id.video_tag_icon);
        // The video badge is hidden unconditionally, and doing so on every bind also clears it on
        // a view recycled from another row type.
        videoTag.setVisibility(View.GONE);

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        TextView gather = holder.getView(R.id.gather_txt);
        // Both branches set visibility because the row view may be recycled from another item that
        // had, or lacked, an origin.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView scan = holder.getView(R.id.scan);
        // Parsing the threshold string throws for a non-numeric value, and the catch then hides
        // the counter instead of failing the row. Example: with threshold "100", 250 reads shows
        // the formatted count plus a one-character suffix, 99 reads hides it, and threshold "0"
        // hides it whatever the count.
        try {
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

        TextView count = holder.getView(R.id.comment);
        try {
            // Same rules as the read counter, driven by its own comment threshold.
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

        RoundedImageView imageView = holder.getView(R.id.cover);
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,R.drawable.cover_large_default,4)).into(imageView);
    }
}
