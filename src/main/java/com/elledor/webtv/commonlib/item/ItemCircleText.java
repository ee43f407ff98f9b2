/*
 * Binds text-only circle posts of type "15" with newsStyle 1. Each row shows a title, a "#name#"
 * topic label, an author name that falls back to an anonymous label, and a read count gated by a
 * global threshold. It loads no images, so it needs no Context; the picture counterpart handles
 * style 2 rows.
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

/**
 * @function 文字列表item
 */
public class ItemCircleText implements ItemViewDelegate<GlobalNewsBean> {
    public ItemCircleText(){}

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_circle_text;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {

        // The literal-first comparison means a null type fails to match rather than throwing.
        return ("15".equals(globalNewsBean.getType()) && globalNewsBean.getNewsStyle() == 1);

    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 圈子名称
        TextView topicName = viewHolder.getView(R.id.topic_name);
        // Each branch sets visibility, so a recycled holder never keeps an earlier row's topic
        // label.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            topicName.setVisibility(View.VISIBLE);
            topicName.setText("#" + globalNewsBean.getOrigin() + "#");
        } else {
            topicName.setVisibility(View.GONE);
        }

        // 作者
        TextView authorName = viewHolder.getView(R.id.nickName);
        // The author text is read from getCatalogId, and an empty value shows "匿名".
        if (StringUtils.isNotEmpty(globalNewsBean.getCatalogId())) {
            authorName.setText(globalNewsBean.getCatalogId());
        } else {
            authorName.setText("匿名");
        }

        // 阅读量控制
        TextView scanTxt = viewHolder.getView(R.id.scan);
        // A threshold of 0 hides the count. With threshold 30, 45 reads show formatNum("45")
        // followed by "阅", and 12 reads hide it. A threshold that fails to parse is caught and
        // also hides the count.
        try {
            int minScanNum = Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (minScanNum == 0) {
                scanTxt.setVisibility(View.GONE);
            } else {
                if (!StringUtils.isEmpty("" + globalNewsBean.getScanNum())) {
                    if (globalNewsBean.getScanNum() >= minScanNum) {
                        scanTxt.setText(StringUtils.formatNum("" + globalNewsBean.getScanNum()) + "阅");
                        scanTxt.setVisibility(View.VISIBLE);
                    } else {
                        scanTxt.setVisibility(View.GONE);
                    }
                } else {
                    scanTxt.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            scanTxt.setVisibility(View.GONE);
        }
    }
}
