/*
 * Binds type 14 items into a row showing a title, a cover, a live-state label with an optional
 * start time, and a participant count. The origin field selects the label, and only one state also
 * fills the start time from the publish date. The count is gated by the same CommonUtils
 * view-count threshold the other rows use.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.DateUtils;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 图文直播\预告
 *
 */

public class ItemTeleText implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemTeleText(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_teletext;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        return "14".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, final int position) {
        // 标题
        TextView title = holder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 封面
        RoundedImageView cover = holder.getView(R.id.cover);
        // Cover options are built inline with RequestOptions rather than taken from
        // GlideOptionsUtils, using the normal-size default drawable for both placeholder and
        // error. The URL is loaded without ImageUrlUtils formatting.
        Glide.with(context).load(globalNewsBean.getCover()).apply(new RequestOptions().error(R.drawable.cover_normal_default).placeholder(R.drawable.cover_normal_default)).into(cover);

        // 直播状态
        TextView status = holder.getView(R.id.status);
        TextView startTime = holder.getView(R.id.start_time);
        // The origin field carries the live state here, with codes 2, 6 and 7. Any other code,
        // or none, hides both the status and the start time.
        switch (globalNewsBean.getOrigin() == null ? "" : globalNewsBean.getOrigin()) {
            case "2":
                status.setText("\u76f4\u64ad");
                status.setVisibility(View.VISIBLE);
                startTime.setVisibility(View.GONE);
                break;
            case "6":
                status.setText("\u9884\u544a");
                status.setVisibility(View.VISIBLE);
                // Only code 6 shows the start time, formatted from the publish date by DateUtils.
                // The other branches hide it so a recycled row does not keep an older time.
                startTime.setVisibility(View.VISIBLE);
                startTime.setText(DateUtils.formatDate(globalNewsBean.getPublishDate()));
                break;
            case "7":
                status.setText("\u56de\u987e");
                status.setVisibility(View.VISIBLE);
                startTime.setVisibility(View.GONE);
                break;
            default:
                status.setVisibility(View.GONE);
                startTime.setVisibility(View.GONE);
        }

        // 浏览数
        TextView scanNum = holder.getView(R.id.scan_num);
        try {
            // Checked against the view-count threshold: a zero or unparsable threshold hides the
            // count. The text gets a space before its suffix, unlike the other rows.
            int scanNumScale = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (scanNumScale == 0) {
                scanNum.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")) {
                    scanNum.setVisibility(View.GONE);
                } else {
                    if (globalNewsBean.getScanNum() >= scanNumScale) {// 阅读数达到阈值,则显示浏览次数
                        scanNum.setText(StringUtils.formatNum(globalNewsBean.getScanNum() + "") + " \u4eba\u53c2\u4e0e");
                        scanNum.setVisibility(View.VISIBLE);
                    } else {
                        scanNum.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            scanNum.setVisibility(View.GONE);
        }
    }

}
