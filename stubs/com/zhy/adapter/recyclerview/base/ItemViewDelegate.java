// Stand-in for the RecyclerView adapter library's ItemViewDelegate, which no registry here serves:
// only the three methods that the library's row delegates implement.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
