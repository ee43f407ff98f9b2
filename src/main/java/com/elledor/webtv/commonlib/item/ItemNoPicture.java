/*
 * Binds a news item that has no picture into a text-only list row. It is one of several view
 * delegates that a multi-type RecyclerView adapter consults for each GlobalNewsBean. The adapter
 * asks isForViewType whether a delegate fits an item, inflates the layout that delegate returns,
 * then calls convert to fill it. Title, view count, source and comment count are each shown or
 * hidden on their own, and the two counts appear only when they reach thresholds read from the
 * shared CommonUtils singleton.
 */
package com.elledor.webtv.commonlib.item;

import android.view.View;
import android.widget.TextView;

import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemNoPicture implements ItemViewDelegate<GlobalNewsBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_nopicture;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Accepts any item without a picture whose type code is not 0, 15, 16, 17 or 18. A null
        // type also passes, because each equals call is made on the constant. Picture-less items
        // of type 7, 14 or 101 pass this test and also the delegate for their own code, so more
        // than one delegate here can claim them.
        return !item.isHasPicture() && !"0".equals(item.getType()) && !"15".equals(item.getType()) && !"16".equals(item.getType()) && !"17".equals(item.getType()) && !"18".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean news, final int position) {
        // 标题
        TextView newslist_nopic_title = holder.getView(R.id.newslist_nopic_title);
        // Each field sets its visibility on both branches because rows are recycled. Otherwise a
        // view hidden for one item would stay hidden when the row is rebound to the next.
        if (StringUtils.isNotEmpty(news.getTitle())) {
            newslist_nopic_title.setVisibility(View.VISIBLE);
            newslist_nopic_title.setText(news.getTitle());
        } else {
            newslist_nopic_title.setVisibility(View.GONE);
        }

        // 浏览量
        TextView newslist_nopic_scan = holder.getView(R.id.newslist_nopic_scan);
        try {
            // The threshold arrives as a string and is parsed on every bind. A zero threshold
            // turns the count off, and a null or non-numeric one throws and lands in the catch,
            // which also hides it. For example, with a threshold of 100, a count of 250 is shown
            // as StringUtils.formatNum("250") plus a fixed suffix, while a count of 99 hides the
            // view.
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                newslist_nopic_scan.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(news.getScanNum() + "")) {
                    newslist_nopic_scan.setVisibility(View.GONE);
                } else {
                    if (news.getScanNum() >= minScanNum) {// 阅读数达到阈值,则显示浏览次数
                        newslist_nopic_scan.setText(StringUtils.formatNum(news.getScanNum() + "") + "\u9605");
                        newslist_nopic_scan.setVisibility(View.VISIBLE);
                    } else {
                        newslist_nopic_scan.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            newslist_nopic_scan.setVisibility(View.GONE);
        }

        // 稿源
        TextView newslist_nopic_gather = holder.getView(R.id.newslist_nopic_gather);
        if (StringUtils.isNotEmpty(news.getOrigin())) {
            newslist_nopic_gather.setVisibility(View.VISIBLE);
            newslist_nopic_gather.setText(news.getOrigin());
        } else {
            newslist_nopic_gather.setVisibility(View.GONE);
        }

        // 评论数量
        TextView newslist_nopic_comment = holder.getView(R.id.newslist_nopic_comment);
        try {
            // Comment count follows the same zero, parse-failure and >= rules as the view count,
            // against its own threshold and with its own suffix.
            int minCommentNum = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (minCommentNum == 0) {
                newslist_nopic_comment.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(news.getCommentNum() + "")) {
                    newslist_nopic_comment.setVisibility(View.GONE);
                } else {
                    if (news.getCommentNum() >= minCommentNum) {// 评论数达到阈值,则显示评论数
                        newslist_nopic_comment.setText(StringUtils.formatNum(news.getCommentNum() + "") + "\u8bc4");
                        newslist_nopic_comment.setVisibility(View.VISIBLE);
                    } else {
                        newslist_nopic_comment.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            newslist_nopic_comment.setVisibility(View.GONE);
        }
    }
}
