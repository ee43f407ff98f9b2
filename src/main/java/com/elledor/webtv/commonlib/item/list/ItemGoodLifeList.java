/*
 * Fills list rows whose type string is "6". The adapter calls isForViewType to pick this delegate,
 * inflates the layout it names, then calls convert with a recycled holder. convert sets the title
 * and loads the cover through Glide with the large default drawable. It then attaches a click on
 * the cover that routes to the good-life detail path with the item's newsId in a Bundle.
 */
package com.elledor.webtv.commonlib.item.list;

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
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemGoodLifeList implements ItemViewDelegate<GlobalNewsBean> {

    /**
     * Handed to Glide.with on every bind, so image requests follow this context's lifecycle.
     */
    public Context context;

    public ItemGoodLifeList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_goodlife;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // The constant comes first so that a null type yields false instead of throwing.
        return "6".equals(item.getType());
    }

    @Override
    public void convert(final ViewHolder holder, final GlobalNewsBean bean, int position) {
        TextView title = holder.getView(R.id.title);
        title.setText(bean.getTitle());

        final RoundedImageView cover = holder.getView(R.id.cover);
        // 加载封面
        Glide.with(context)
                .load(bean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default, 4))
                .into(cover);
        // The listener is replaced on every bind because row views are recycled. This keeps a
        // click tied to the bean captured here, not one bound earlier to the same view.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only the newsId travels to the detail route; any other field the detail screen
                // needs must be added to this Bundle.
                bundle.putString("newsId", bean.getNewsId());
                RouterManager.navigate("/news/goodLifeDetail", bundle);
            }
        });
    }
}
