/*
 * Binds list rows of type "19" inside a multi-type RecyclerView adapter. The adapter asks
 * isForViewType which delegate owns a row, inflates the layout that delegate returns, then calls
 * convert. convert fills the title, the cover, an optional secondary line and a participant count.
 * The count depends on a global threshold that is read from CommonUtils on every bind.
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

public class ItemActivity implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Used as the Glide request scope for the cover image.
     */
    public Context context;


    public ItemActivity(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_activity;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // equals is called on the type itself, so any row that reaches here must have a non-null
        // type.
        if (item.getType().equals("19"))
            return true;
        else
            return false;
    }

    @Override
    public void convert(final ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        RoundedImageView cover = holder.getView(R.id.cover);

        Glide.with(context).load(globalNewsBean.getCover()).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_error_large_default, R.drawable.cover_error_large_default)).into(cover);

        TextView content = holder.getView(R.id.content);
        // The secondary line is filled from the catalog id and collapses when that id is empty.
        if (StringUtils.isNotEmpty(globalNewsBean.getCatalogId())) {
            content.setVisibility(View.VISIBLE);
            content.setText(globalNewsBean.getCatalogId());
        } else {
            content.setVisibility(View.GONE);
        }

        // 阅读量控制
        TextView scanNumTv = holder.getView(R.id.scan_num);
        // A threshold of 0 hides the count; otherwise the count shows only once it is reached. For
        // example, threshold 100 with count 250 shows formatNum("250") followed by " 人参与". A
        // threshold that does not parse as an integer lands in the catch and hides the view.
        try {
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scanNumTv.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + globalNewsBean.getScanNum())) {
                    if (globalNewsBean.getScanNum() >= minScanNum) {
                        scanNumTv.setText(StringUtils.formatNum("" + globalNewsBean.getScanNum()) + " 人参与");
                        scanNumTv.setVisibility(View.VISIBLE);
                    } else {
                        scanNumTv.setVisibility(View.GONE);
                    }
                } else {
                    scanNumTv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            scanNumTv.setVisibility(View.GONE);
        }
    }
}
