/*
 * Reads a JSON file of config entries and news, then sets up CommonUtils and the router as the app
 * would. For every entry it finds the first recycler-view delegate and the first list-view
 * delegate whose isForViewType accepts it. Each found delegate's layout is inflated, bound by
 * convert and printed view by view, and then every clickable view is clicked and the page it
 * starts is printed. A missing delegate, or a row that throws, is reported, and the loop goes on
 * with the next entry.
 */
package com.elledor.webtv.commonlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.entity.news.GlobalNewsBean;
import com.elledor.webtv.commonlib.item.*;
import com.elledor.webtv.commonlib.item.list.*;
import com.elledor.webtv.commonlib.utils.router.RouterManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Example, not a test: runs the rows on a news list, as an app does, and prints what each row
 * shows. Robolectric is its Android host here.
 * mvn -q test -Dtest=NewsListExample -Dnews=path/to/news.json (without -Dnews: news-sample.json)
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListExample {

    /** The file: the app config entries and the news list, as the app receives them. */
    static class NewsFile {
        /**
         * Each entry is written unchanged into the app config through putConfig.
         */
        Map<String, String> config;
        /**
         * Gson fills each GlobalNewsBean from the JSON fields of the same names.
         */
        List<GlobalNewsBean> news;
    }

    /** The pages that the app registers for the rows' paths. */
    public static class GoodLifeDetailActivity extends Activity {
    }

    public static class GoodLifeActivity extends Activity {
    }

    /**
     * Set in run; show, print and name use it to inflate layouts and resolve id names.
     */
    private Activity activity;

    @Test
    public void run() throws IOException {
        // The news system property picks the input file. Without it, the sample is loaded from the
        // classpath next to this class.
        String path = System.getProperty("news");
        NewsFile file;
        try (InputStream in = path == null ? NewsListExample.class.getResourceAsStream("news-sample.json") : new FileInputStream(path)) {
            // Gson matches by field name, so the file's keys must match the fields of NewsFile and
            // GlobalNewsBean.
            file = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), NewsFile.class);
        }

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init must come before putConfig, which writes through the preferences that init opens.
        // It must also come before any click, since RouterManager starts pages from this context.
        CommonUtils.getInstance().init(activity);
        for (Map.Entry<String, String> entry : file.config.entrySet()) {
            CommonUtils.getInstance().putConfig(entry.getKey(), entry.getValue());
        }
        RouterManager.register("/news/goodLifeDetail", GoodLifeDetailActivity.class);
        RouterManager.register("/news/goodlife", GoodLifeActivity.class);

        // Order matters: the first delegate that accepts an entry wins, so an earlier delegate
        // shadows a later one whose rule overlaps.
        List<com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean>> rows = Arrays.asList(
                new ItemTopNews(activity), new ItemTopNoPicture(activity), new ItemCommonLeft(activity),
                new ItemCommonRight(activity), new ItemCommonLarge(activity), new ItemCommonThreePics(activity),
                new ItemPicture(activity), new ItemVideoLeft(activity), new ItemVideoRight(activity),
                new ItemVideoLarge(activity), new ItemAdvLarge(activity), new ItemAdvCommon(activity),
                new ItemAdvGroup(activity), new ItemOtherAdv(activity), new ItemGoodLife(activity),
                new ItemSmallVideo(activity), new ItemTitleNews(activity), new ItemCatchNews(activity),
                new ItemUnion(activity), new ItemTeleText(activity), new ItemCircleText(),
                new ItemCirclePicture(activity), new ItemCircleVideo(activity), new ItemCircleTopic(activity),
                new ItemScoopTopic(), new ItemScoop(), new ItemActivity(activity), new ItemNoPicture());
        // The two families do not match one to one: this list has 18 delegates against 28 above.
        List<com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean>> listRows = Arrays.asList(
                new ItemTopNewsList(activity), new ItemTopNoPictureList(activity), new ItemCommonLeftList(activity),
                new ItemCommonRightList(activity), new ItemCommonLargeList(activity),
                new ItemCommonThreePicsList(activity), new ItemPictureList(activity), new ItemAdvLargeList(activity),
                new ItemAdvCommonList(activity), new ItemAdvGroupList(activity), new ItemOtherAdvList(activity),
                new ItemGoodLifeList(activity), new ItemSmallVideoList(activity), new ItemTitleNewsList(activity),
                new ItemCatchNewsList(activity), new ItemUnionList(activity), new ItemUnionTagList(),
                new ItemNoPictureList());

        // The entry's index is passed to isForViewType and convert as its position.
        for (int i = 0; i < file.news.size(); i++) {
            GlobalNewsBean bean = file.news.get(i);
            System.out.println("== news " + (i + 1) + ": type " + bean.getType() + ", newsStyle " + bean.getNewsStyle()
                    + ", hasPicture " + bean.isHasPicture() + ", \"" + bean.getTitle() + "\"");
            // One try covers both families, so an exception in the recycler row skips the list row
            // of the same entry.
            try {
                com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean> row = null;
                for (com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean> delegate : rows) {
                    if (delegate.isForViewType(bean, i)) {
                        row = delegate;
                        break;
                    }
                }
                // Copies into final locals so the lambdas below can capture them.
                final int position = i;
                final com.zhy.adapter.recyclerview.base.ItemViewDelegate<GlobalNewsBean> found = row;
                // A layout id of 0 is never inflated, because show returns first when the delegate
                // is null.
                show("RecyclerView", found, found == null ? 0 : found.getItemViewLayoutId(),
                        view -> found.convert(new com.zhy.adapter.recyclerview.base.ViewHolder(view), bean, position));

                com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean> listRow = null;
                for (com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean> delegate : listRows) {
                    if (delegate.isForViewType(bean, i)) {
                        listRow = delegate;
                        break;
                    }
                }
                final com.zhy.adapter.abslistview.base.ItemViewDelegate<GlobalNewsBean> foundList = listRow;
                show("ListView", foundList, foundList == null ? 0 : foundList.getItemViewLayoutId(),
                        view -> foundList.convert(new com.zhy.adapter.abslistview.ViewHolder(view), bean, position));
            } catch (RuntimeException e) {
                // Only RuntimeException is caught; the next entry is still processed.
                System.out.println("  the row threw " + e);
            }
        }
    }

    /** Inflates the delegate's layout, binds the entry through convert and prints the row. */
    private void show(String family, Object delegate, int layoutId, Consumer<View> convert) {
        if (delegate == null) {
            System.out.println(family + ": no delegate");
            return;
        }
        // Inflating against a FrameLayout parent without attaching gives the row layout params
        // from its root, as an adapter would, while leaving the row unattached.
        View row = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        // The ViewHolder wraps the freshly inflated row, so each entry binds into a new view.
        convert.accept(row);
        System.out.println(family + ": " + delegate.getClass().getSimpleName() + ", layout "
                + activity.getResources().getResourceEntryName(layoutId));
        print(row);
        click(row);
    }

    /**
     * Walks the tree depth first, printing only views that have an id but descending through every
     * group.
     */
    private void print(View view) {
        if (view.getId() != View.NO_ID) {
            StringBuilder line = new StringBuilder("  " + name(view) + " "
                    + (view.getVisibility() == View.VISIBLE ? "VISIBLE" : view.getVisibility() == View.GONE ? "GONE" : "INVISIBLE"));
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                line.append(" text \"").append(text.getText()).append("\" colour #")
                        .append(Integer.toHexString(text.getCurrentTextColor()).toUpperCase());
            }
            if (view instanceof ImageView) {
                line.append(((ImageView) view).getDrawable() != null ? " shows a drawable" : " shows no drawable");
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void click(View view) {
        // Every view with a click listener is clicked, parents before children.
        if (view.hasOnClickListeners()) {
            view.performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each click
            // reports only the page it started itself.
            Intent page = shadowOf((Application) CommonUtils.getInstance().getContext()).getNextStartedActivity();
            if (page == null) {
                System.out.println("  click " + name(view) + ": nothing started");
            } else {
                StringBuilder extras = new StringBuilder();
                Bundle bundle = page.getExtras();
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        extras.append(extras.length() == 0 ? "" : ", ").append(key).append('=').append(bundle.get(key));
                    }
                }
                // The class name is cut after its last '$', so NewsListExample$GoodLifeActivity
                // prints as GoodLifeActivity.
                System.out.println("  click " + name(view) + ": started " + page.getComponent().getClassName().replaceAll(".*\\$", "")
                        + " {" + extras + "}");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private String name(View view) {
        // A view without an id is named "(row)"; any other view gets its resource entry name, such
        // as "title" for R.id.title.
        return view.getId() == View.NO_ID ? "(row)" : activity.getResources().getResourceEntryName(view.getId());
    }
}
