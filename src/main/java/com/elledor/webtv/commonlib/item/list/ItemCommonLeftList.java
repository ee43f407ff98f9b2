/*
 * Binds the left-image row for type "1" items with news style 0 or 1 that have a picture. Title
 * and origin come straight from the item, the cover goes through formatUrl, and the read and
 * comment counters each appear only when their threshold from CommonUtils is valid, non-zero and
 * reached. Every view's visibility is set on each bind, so a recycled row never keeps the previous
 * item's state.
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

public class ItemCommonLeftList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemCommonLeftList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonleft;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Two style values share this delegate, and the picture flag must also be true, so type
        // "1" items without a picture are not matched here.
        return "1".equals(item.getType()) && (item.getNewsStyle() == 1 || item.getNewsStyle() == 0) && item.isHasPicture();
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        ImageView videoTag = holder.getView(R.id.video_tag_icon);
        // The badge is hidden whatever the item holds.
        videoTag.setVisibility(View.GONE);

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        TextView scan = holder.getView(R.id.scan);
        try {
            // Example: threshold "1000" with 1200 reads shows the formatted 1200 plus a suffix,
            // while 999 reads hides the counter. An empty or non-numeric threshold makes parseInt
            // throw, and the catch hides it.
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

        RoundedImageView imageView = holder.getView(R.id.cover);
        // Uses the normal-size default drawable, while the right layout uses the large one.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default,R.drawable.cover_normal_default,4)).into(imageView);

        TextView gather = holder.getView(R.id.gather_txt);
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(globalNewsBean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView count = holder.getView(R.id.comment);
        try {
            // Same threshold logic as the read counter, driven by the comment threshold.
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
