/*
 * Links each row that the adapter creates to the adapter's open/close policy. getView creates rows
 * with generateView, finds the swipe layout by getSwipeLayoutResourceId, records it in a shared
 * set and attaches a listener, then binds the row through fillValues. In Single mode that listener
 * closes every other open item as soon as one starts to open. A recycled row is closed before it
 * is rebound, so an open menu is not carried over to another position.
 */
package widget.sideslip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * 带侧滑菜单的 ListView 适配器. Mode.Single 时同一时间只打开一项.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    private Mode mode = Mode.Single;
    /**
     * Holds every swipe layout getView has created. This class only adds to the set, so its size
     * follows the number of row views the ListView creates, which recycling bounds.
     */
    private final Set<SideslipSwipeItem> shownItems = new HashSet<>();

    /** item 布局中 SideslipSwipeItem 的 id */
    public abstract int getSwipeLayoutResourceId(int position);

    /**
     * Called only when there is no view to recycle. The returned view should contain a
     * SideslipSwipeItem with the swipe id; otherwise that row is never tracked or closed by this
     * adapter.
     */
    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Each tracked item animates closed. An item already at its closed position settles at once.
     */
    public void closeAllItems() {
        for (SideslipSwipeItem item : shownItems) {
            item.close();
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = generateView(position, parent);
            // The listener is attached only here, once per created view, so recycled views keep
            // their first listener and are never added to the set twice.
            View swipe = v.findViewById(getSwipeLayoutResourceId(position));
            if (swipe instanceof SideslipSwipeItem) {
                final SideslipSwipeItem item = (SideslipSwipeItem) swipe;
                shownItems.add(item);
                item.addSwipeListener(new SideslipListener() {
                    @Override
                    public void onStartOpen(SideslipSwipeItem swipeLayout) {
                        // The mode is read when the event fires, so calling setMode later also
                        // applies to rows that already exist.
                        if (mode == Mode.Single) {
                            for (SideslipSwipeItem other : shownItems) {
                                if (other != swipeLayout && other.isOpen()) {
                                    other.close();
                                }
                            }
                        }
                    }

                    @Override
                    public void onOpen(SideslipSwipeItem swipeLayout) {
                    }

                    @Override
                    public void onStartClose(SideslipSwipeItem swipeLayout) {
                    }

                    @Override
                    public void onClose(SideslipSwipeItem swipeLayout) {
                    }

                    @Override
                    public void onUpdate(SideslipSwipeItem swipeLayout, int leftOffset, int topOffset) {
                    }

                    @Override
                    public void onHandRelease(SideslipSwipeItem swipeLayout, float xvel, float yvel) {
                    }
                });
            }
        } else {
            // 复用的行先收起
            View swipe = v.findViewById(getSwipeLayoutResourceId(position));
            if (swipe instanceof SideslipSwipeItem && ((SideslipSwipeItem) swipe).isOpen()) {
                ((SideslipSwipeItem) swipe).close();
            }
        }
        // fillValues runs for both new and recycled views, so it must reset every part of the
        // row's content.
        fillValues(position, v);
        return v;
    }
}
