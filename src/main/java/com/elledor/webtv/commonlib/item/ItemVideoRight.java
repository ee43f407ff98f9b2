/*
 * Renders a right-cover row with a video tag for pictured type "3" items whose newsStyle is 2. The
 * multi-type adapter selects it through isForViewType, inflates its layout, then calls convert.
 * convert shows the tag and fills the title, read count, cover, publisher and comment count on a
 * holder that may be recycled. Each count is gated by its own threshold string from CommonUtils.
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
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ItemVideoRight implements ItemViewDelegate<GlobalNewsBean> {
    public Context context;

    public ItemVideoRight(Context context){
        this.context=context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_commonright;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean item, int position) {
        // Example: type "3" with newsStyle 2 and hasPicture true matches. The same row with
        // newsStyle 1, or without a picture, is rejected.
        return ("3".equals(item.getType()) && item.getNewsStyle()==2 && item.isHasPicture());
    }

    @Override
    public void convert(ViewHolder holder, GlobalNewsBean globalNewsBean, int position) {
        // 标签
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
            // A threshold of 0 turns the read count off. A threshold that parseInt rejects throws
            // into the catch, which also hides the view.
            int readNumMin=Integer.parseInt(CommonUtils.getInstance().getScanNumThreshold());
            if (readNumMin==0){
                scanView.setVisibility(View.GONE);
            }else {
                if (StringUtils.isEmpty(globalNewsBean.getScanNum() + "")){
                    scanView.setVisibility(View.GONE);
                }else {
                    // The check is inclusive: with threshold "10", 10 reads show the formatted
                    // count with the read suffix, and 9 reads hide it.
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
        // The cover URL goes through ImageUrlUtils.formatUrl before Glide loads it into the
        // rounded view.
        Glide.with(context).load(ImageUrlUtils.getInstance().formatUrl(globalNewsBean.getCover()))
                .apply(GlideOptionsUtils.getInstance().getOptions(R.drawable.cover_large_default, R.drawable.cover_large_default)).into(largeView);


        //显示发布人
        TextView authorView = holder.getView(R.id.gather_txt);
        // An empty origin collapses the publisher view rather than leaving a recycled holder's old
        // text.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())){
            authorView.setVisibility(View.VISIBLE);
            authorView.setText(globalNewsBean.getOrigin());
        }else {
            authorView.setVisibility(View.GONE);
        }

        TextView commentView = holder.getView(R.id.comment);
        //评论
        try{
            // The comment count uses the same rules with the comment threshold and the comment
            // suffix, and any exception hides it.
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
