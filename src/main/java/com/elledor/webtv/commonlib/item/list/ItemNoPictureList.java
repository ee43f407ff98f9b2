/*
 * Fills text-only news rows: any item without a picture is accepted unless its type is "0", "15",
 * "16", "17" or "18". convert sets the title, then the view count, the origin and the comment
 * count, each only when its rule passes. Both counts follow one rule. A threshold string from
 * CommonUtils is parsed: zero hides the label, a parse failure is caught and hides it, and
 * otherwise the label shows only when the count reaches the threshold.
 */
package com.elledor.webtv.commonlib.item.list;

import android.view.View;
import android.widget.TextView;

import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemNoPictureList implements ItemViewDelegate<GlobalNewsBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_nopicture;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Type "0" without a picture is claimed by ItemTopNoPictureList, so excluding it here
        // keeps both delegates from matching the same item. A pictureless type "2" or "8" item
        // does land here.
        return !item.isHasPicture()
                && !"0".equals(item.getType())
                && !"15".equals(item.getType())
                && !"16".equals(item.getType())
                && !"17".equals(item.getType())
                && !"18".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.newslist_nopic_title);
        title.setText(bean.getTitle());
        TextView scan = holder.getView(R.id.newslist_nopic_scan);
        try {
            // The threshold arrives as a string; a null or non-numeric value makes parseInt throw
            // inside the try, and the catch hides the label.
            int minNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            // A threshold of zero switches the view count off entirely, whatever the item's count.
            if(minNum == 0) {
                scan.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(bean.getScanNum() + "")) {
                    scan.setVisibility(View.GONE);
                } else {
                    // The comparison is inclusive. With a threshold of 100, a count of 250 is
                    // shown through formatNum with the 阅 suffix, exactly 100 is shown, and 99
                    // hides the label.
                    if (bean.getScanNum() >= minNum) {
                        scan.setText(StringUtils.formatNum(bean.getScanNum() + "") + "阅");
                        scan.setVisibility(View.VISIBLE);
                    } else {
                        scan.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure hides the label rather than leaving text from the row this view last
            // showed.
            scan.setVisibility(View.GONE);
        }

        TextView gather = holder.getView(R.id.newslist_nopic_gather);
        // Both branches set visibility because a recycled row keeps whatever the previous bind
        // left.
        if(StringUtils.isNotEmpty(bean.getOrigin())) {
            gather.setVisibility(View.VISIBLE);
            gather.setText(bean.getOrigin());
        } else {
            gather.setVisibility(View.GONE);
        }

        TextView comment = holder.getView(R.id.newslist_nopic_comment);
        try {
            // Uses the same rule as the view count, with the comment threshold and the 评 suffix.
            // For example, a threshold of 10 with 12 comments shows the formatted 12, while 9
            // comments hides the label.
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
            comment.setVisibility(View.GONE);
        }
    }
}
