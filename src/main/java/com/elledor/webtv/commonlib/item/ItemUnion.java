package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Renders the union entries of types "11", "12" and "13" as a large cover with a category tag.
 */
public class ItemUnion implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemUnion(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_union;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Any other type falls to another delegate. The default branch in convert is reached only
        // if the type changes after matching.
        return "11".equals(item.getType()) || "12".equals(item.getType()) || "13".equals(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        // 标题
        TextView titleView = holder.getView(R.id.title);
        titleView.setText(globalNewsBean.getTitle());

        ImageView videoTagView = holder.getView(R.id.video_tag);
        // Union entries never show the video tag. It is hidden on every bind because a recycled
        // holder may carry another visibility.
        videoTagView.setVisibility(View.GONE);

        // 封面大图
        RoundedImageView largeView = holder.getView(R.id.cover);
        // The cover URL goes through formatUrl before loading. The same drawable is used as the
        // placeholder and as the error image.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(largeView);
        // 标签
        TextView tagView = holder.getView(R.id.tag);
        // The type was already checked in isForViewType, so one of the three labelled cases is
        // expected here. The tag starts in the grey colour because a recycled holder may still
        // carry the red of a type "13" row.
        tagView.setTextColor(context.getResources().getColor(R.color.tag_gray));
        switch (globalNewsBean.getType()) {
            case "11":
                tagView.setText("镇街");
                break;
            case "12":
                tagView.setText("行局");
                break;
            case "13":
                tagView.setText("专题");
                // The red text colour is applied only to type "13".
                tagView.setTextColor(context.getResources().getColor(R.color.tag_red));
                break;
            default:
                tagView.setText("未知");
                break;
        }
    }
}
