/*
 * Fills one news-list row for items whose type is "16", acting as a recycler-view item delegate.
 * The adapter first asks isForViewType whether this delegate owns an item, then uses the layout id
 * from getItemViewLayoutId, then calls convert to fill the row. The row shows the title wrapped in
 * '#' marks, the origin text, a cover loaded through Glide and an optional participation count
 * gated by a shared threshold.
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

public class ItemCircleTopic implements ItemViewDelegate<GlobalNewsBean> {
    /**
     * Passed to Glide.with in convert on every bind.
     */
    public Context context;

    public ItemCircleTopic(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_circle_topic;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Only the item type decides, and position is ignored, so every type-"16" item gets this
        // row.
        if ("16".equals(item.getType())) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ((TextView) holder.getView(R.id.title)).setText("#" + bean.getTitle() + "#");
        ((TextView) holder.getView(R.id.content)).setText(bean.getOrigin());

        RoundedImageView cover = holder.getView(R.id.cover);
        // Glide replaces any earlier request on a recycled target view, so a reused row does not
        // end up showing the previous item's cover.
        Glide.with(context).load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_normal_default, R.drawable.cover_normal_default))
                .into(cover);

        TextView scan = holder.getView(R.id.scan);
        // The count is shown only once it reaches the configured threshold; 0 hides it
        try {
            // A threshold that is not a number, or is null, makes parseInt throw, and the catch
            // then hides the count. Example: threshold "100" with 250 scans shows the formatted
            // 250 plus the suffix, while 99 scans hides the view.
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                // Every branch sets visibility explicitly because recycled rows keep whatever
                // state the previous item left.
                scan.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + bean.getScanNum())) {
                    if (bean.getScanNum() >= minScanNum) {
                        scan.setText(StringUtils.formatNum("" +
                                bean.getScanNum()) + " 人参与");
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
