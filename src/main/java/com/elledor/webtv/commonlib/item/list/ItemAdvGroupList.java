/*
 * Binds rows for type "4" items with news style 2, showing a title and one cover loaded through
 * the formatted image URL. It follows the same adapter flow as the other delegates: it is matched
 * by isForViewType, inflated from the returned layout and filled in convert.
 */
package com.elledor.webtv.commonlib.item.list;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.glide.GlideOptionsUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class ItemAdvGroupList implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemAdvGroupList(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_advgroup;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Type "4" styles 0, 1 and 2 go to three separate delegates, so each of these style values
        // matches exactly one of them.
        return "4".equals(item.getType()) && item.getNewsStyle() == 2;
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {

        TextView textView = holder.getView(R.id.title);
        textView.setText(globalNewsBean.getTitle());

        // The cover view in the group layout must be a RoundedImageView.
        RoundedImageView imageView = holder.getView(R.id.cover);
        // The cover string passes through formatUrl before loading, while the large advertisement
        // variant hands it to Glide directly.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover())).apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default,R.drawable.cover_large_default,4)).into(imageView);
    }
}
