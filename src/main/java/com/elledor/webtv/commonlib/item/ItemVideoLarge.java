/*
 * Renders a news row with a large cover and a video tag for pictured type "3" items whose
 * newsStyle is 3. The multi-type adapter picks this delegate through isForViewType, inflates its
 * layout, then calls convert. convert fills the title, read count, cover, publisher and comment
 * count on a holder that may be recycled. Counts show only when a CommonUtils threshold is
 * non-zero and the item reaches it.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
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

public class ItemVideoLarge implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemVideoLarge(Context context){
        this.context=context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonlarge;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        return ("3".equals(item.getType()) && item.getNewsStyle()==3 && item.isHasPicture());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        ImageView videoTagView = holder.getView(R.id.video_tag);
        // No branch in this delegate hides the video tag, so it is shown for every row bound here.
        videoTagView.setVisibility(View.VISIBLE);
        // 标题
        TextView titleView = holder.getView(R.id.title);
        titleView.setText(globalNewsBean.getTitle());
        // 评论和阅读量
        // 阅读量
        TextView scanView = holder.getView(R.id.scan);
        try{
            // The threshold arrives as a string, and a zero value turns the read count off. A null
            // or non-numeric value makes parseInt throw, and the catch then hides the view.
            int readNumMin=Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (readNumMin==0){
                scanView.setVisibility(View.GONE);
            }else {
                if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")){
                    scanView.setVisibility(View.GONE);
                }else {
                    // Example: with threshold "100", 250 reads show the formatted count plus the
                    // read suffix, and 99 reads hide it. Every branch sets visibility because the
                    // holder may still carry a previous row's state.
                    if (globalNewsBean.getScanNum() >= readNumMin) {
                        scanView.setText(StringUtils.formatNum(globalNewsBean.getScanNum() + "") + "阅");
                        scanView.setVisibility(View.VISIBLE);
                    } else {
                        scanView.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){
            scanView.setVisibility(View.GONE);
        }

        // 封面大图
        RoundedImageView largeView = holder.getView(R.id.cover);
        // The cover string is loaded as is. Both drawable arguments to getOptions are the same
        // large default.
        Glide.with(context).load(globalNewsBean.getCover())
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(largeView);

        //显示发布人
        TextView authorView = holder.getView(R.id.gather_txt);
        // Publisher text shows only when origin is non-empty. Otherwise the view is collapsed so
        // that a recycled holder does not keep an old name.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())){
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(globalNewsBean.getOrigin());
        }else {
            authorView.setVisibility(View.GONE);
        }

        TextView commentView = holder.getView(R.id.comment);
        //评论
        try{
            // Uses the same gating as the read count, with the comment threshold. Zero or an
            // unparsable value hides the view; otherwise the count must reach the threshold.
            int commentNumMin = Integer.parseInt(CommonUtils.getInstance().getCommentNumThreshold());
            if (commentNumMin==0){
                commentView.setVisibility(View.GONE);
            }else {
                if (StringUtils.isEmpty(globalNewsBean.getCommentNum() + "")) {
                    commentView.setVisibility(View.GONE);
                }else {
                    if (globalNewsBean.getCommentNum() >= commentNumMin) {
                        commentView.setText(StringUtils.formatNum(globalNewsBean.getCommentNum() + "") + "评");
                        commentView.setVisibility(View.VISIBLE);
                    } else {
                        commentView.setVisibility(View.GONE);
                    }
                }
            }
        }catch (Exception e){
            commentView.setVisibility(View.GONE);
        }
    }
}
