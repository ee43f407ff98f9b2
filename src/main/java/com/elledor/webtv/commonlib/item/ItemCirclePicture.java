/*
 * Binds circle posts of type "15" with newsStyle 2. Each row shows a title, a "#name#" topic
 * label, an author name with an anonymous fallback, a read count gated by a threshold, and a strip
 * of up to three pictures. The number that lays out the picture strip is taken from getCommentNum.
 * It decides how many picture slots show and whether a total tag appears. Each bind resets the
 * visibility of every part it touches, so a recycled holder does not keep an earlier row's layout.
 */
package com.elledor.webtv.commonlib.item;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.commonlib.R;
import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @function 图文列表item
 */
public class ItemCirclePicture implements ItemViewDelegate<GlobalNewsBean> {
    /**
     * Scope for the Glide requests that load the pictures.
     */
    public Context context;

    public ItemCirclePicture(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.news_item_newslist_circle_pic;
    }

    @Override
    public boolean isForViewType(GlobalNewsBean globalNewsBean, int i) {

        // Style 1 rows of type "15" go to the text-only delegate instead, and a null type just
        // does not match.
        return ("15".equals(globalNewsBean.getType()) && globalNewsBean.getNewsStyle() == 2);

    }

    @Override
    public void convert(ViewHolder viewHolder, final GlobalNewsBean globalNewsBean, int i) {
        TextView title = viewHolder.getView(R.id.title);
        title.setText(globalNewsBean.getTitle());

        // 圈子名称
        TextView topicName = viewHolder.getView(R.id.topic_name);
        // The topic text is wrapped as "#" + origin + "#", so an origin "abc" shows "#abc#". An
        // empty origin hides the label.
        if (StringUtils.isNotEmpty(globalNewsBean.getOrigin())) {
            topicName.setVisibility(View.VISIBLE);
            topicName.setText("#" + globalNewsBean.getOrigin() + "#");
        } else {
            topicName.setVisibility(View.GONE);
        }

        // 作者
        TextView authorName = viewHolder.getView(R.id.nickName);
        // The author name comes from getCatalogId, and an empty value shows the fixed anonymous
        // label instead.
        if (StringUtils.isNotEmpty(globalNewsBean.getCatalogId())) {
            authorName.setText(globalNewsBean.getCatalogId());
        } else {
            authorName.setText("匿名");
        }

        // 阅读量控制
        TextView scanTxt = viewHolder.getView(R.id.scan);
        // A zero threshold hides the count. For example, threshold 20 with 80 reads shows
        // formatNum("80") followed by "阅", while 15 reads hides it. A threshold that does not
        // parse lands in the catch and also hides it.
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

        LinearLayout imageLayout = viewHolder.getView(R.id.image_layout);
        RoundedImageView imageOne = viewHolder.getView(R.id.image_one);
        CardView imageOneLayout = viewHolder.getView(R.id.image_one_layout);
        RoundedImageView imageTwo = viewHolder.getView(R.id.image_two);
        CardView imageTwoLayout = viewHolder.getView(R.id.image_two_layout);
        RoundedImageView imageThree = viewHolder.getView(R.id.image_three);
        CardView imageThreeLayout = viewHolder.getView(R.id.image_three_layout);
        TextView photoTag = viewHolder.getView(R.id.photo_tag);

        // This count drives the picture slots: 0 hides the whole strip, and 1 to 3 show that many
        // slots. Any other value, including one above 3, shows three slots plus a total tag.
        int number = globalNewsBean.getCommentNum();
        switch (number) {
            case 0:
                // Hiding the parent is enough here: the inner cards keep whatever state they had,
                // but they are not drawn.
                imageLayout.setVisibility(View.GONE);
                break;
            case 3:
                imageLayout.setVisibility(View.VISIBLE);
                imageOneLayout.setVisibility(View.VISIBLE);
                imageTwoLayout.setVisibility(View.VISIBLE);
                imageThreeLayout.setVisibility(View.VISIBLE);
                // The total tag is cleared in every case except the default, because a reused
                // holder may have shown it for an earlier row.
                photoTag.setVisibility(View.GONE);
                // Each picture uses cover_normal_default as both placeholder and error image, and
                // the URLs are loaded as given, without formatUrl.
                Glide.with(context).load(globalNewsBean.getPictureOne()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageOne);
                Glide.with(context).load(globalNewsBean.getPictureTwo()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageTwo);
                Glide.with(context).load(globalNewsBean.getPictureThree()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageThree);
                break;
            case 2:
                imageLayout.setVisibility(View.VISIBLE);
                imageOneLayout.setVisibility(View.VISIBLE);
                imageTwoLayout.setVisibility(View.VISIBLE);
                // INVISIBLE hides the slot but keeps its space in the layout. Slots left INVISIBLE
                // are not given a new image, so while hidden they may still hold one from a
                // recycled row.
                imageThreeLayout.setVisibility(View.INVISIBLE);
                photoTag.setVisibility(View.GONE);
                Glide.with(context).load(globalNewsBean.getPictureOne()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageOne);
                Glide.with(context).load(globalNewsBean.getPictureTwo()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageTwo);
                break;
            case 1:
                imageLayout.setVisibility(View.VISIBLE);
                imageOneLayout.setVisibility(View.VISIBLE);
                imageTwoLayout.setVisibility(View.INVISIBLE);
                imageThreeLayout.setVisibility(View.INVISIBLE);
                photoTag.setVisibility(View.GONE);
                Glide.with(context).load(globalNewsBean.getPictureOne()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageOne);
                break;
            // Reached for any count other than 0 to 3, negative counts included. For example, a
            // count of 7 shows the first three pictures and the tag "共7张".
            default:
                imageLayout.setVisibility(View.VISIBLE);
                imageOneLayout.setVisibility(View.VISIBLE);
                imageTwoLayout.setVisibility(View.VISIBLE);
                imageThreeLayout.setVisibility(View.VISIBLE);
                photoTag.setVisibility(View.VISIBLE);
                Glide.with(context).load(globalNewsBean.getPictureOne()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageOne);
                Glide.with(context).load(globalNewsBean.getPictureTwo()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageTwo);
                Glide.with(context).load(globalNewsBean.getPictureThree()).apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default)).into(imageThree);
                photoTag.setText("共" + globalNewsBean.getCommentNum() + "张");
                break;
        }
    }
}
