/*
 * Fills a row for items of type "6" with a title, a Glide cover, a column label and a 'more' view.
 * The cover and the 'more' view each get a click listener that navigates through RouterManager.
 * The cover opens a detail route for this item's news id, and 'more' opens a list route. The label
 * text comes from a fixed table keyed by the item's catalog id.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.router.RouterManager;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemGoodLife implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemGoodLife(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_goodlife;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Only the type is checked; news style and the picture flag do not matter.
        if ("6".equals(item.getType())) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean bean, int position) {
        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());

        RoundedImageView cover = holder.getView(R.id.cover);
        Glide.with(context).load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default))
                .into(cover);
        // Set on every bind, replacing the listener left by the previous item in this recycled
        // view, so the captured bean is always the one just bound.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The news id is passed under the key "newsId", and the two animation resources
                // are passed for the transition.
                bundle.putString("newsId", bean.getNewsId());
                RouterManager.routerWithAnim("/news/goodLifeDetail", bundle, R.anim.open_next, R.anim.close_main);
            }
        });

        String catalogId = bean.getCatalogId();
        TextView origin = holder.getView(R.id.origin);
        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string, which falls to the default case.
        if (catalogId == null) {
            catalogId = "";
        }
        // The catalog id selects the column label shown under the cover
        switch (catalogId) {
            case "9836":
                origin.setText("新趣汇 趣物");
                origin.setVisibility(View.VISIBLE);
                break;
            case "9837":
                origin.setText("新趣汇 汇生活");
                origin.setVisibility(View.VISIBLE);
                break;
            case "9838":
                origin.setText("新趣汇 新知");
                origin.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other catalog id hides the label.
                origin.setVisibility(View.GONE);
                break;
        }

        TextView more = holder.getView(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.router("/news/goodlife");
            }
        });
    }
}
