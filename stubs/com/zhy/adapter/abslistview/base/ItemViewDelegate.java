// Stand-in for the ListView adapter library's ItemViewDelegate, which no registry here serves:
// only the three methods that the library's list row delegates implement.
package com.zhy.adapter.abslistview.base;

import com.zhy.adapter.abslistview.ViewHolder;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
