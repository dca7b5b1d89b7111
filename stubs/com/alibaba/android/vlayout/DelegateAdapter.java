// Stand-in for com.alibaba.android.vlayout (vlayout), which no registry serves: shows the items of its sub-adapters
// one after another in one RecyclerView, each section laid out by its LayoutHelper.
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** Global view type -> {section index, the section's own view type}. */
    private final List<int[]> viewTypes = new ArrayList<>();
    private boolean decorated;

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int section = sectionOf(position);
                return section < 0 ? layoutManager.getSpanCount()
                        : layoutManager.getSpanCount() / helpers.get(section).getSpanCount();
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        final int section = adapters.size();
        adapters.add(adapter);
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        helpers.add(helper);
        int spans = layoutManager.getSpanCount();
        // Unlike vlayout, whose VirtualLayoutManager places each section through its own
        // LayoutHelper, this stub fakes columns with a single grid whose span count becomes the
        // least common multiple of every section's columns. For example, 2 spans and then a
        // 3-column helper gives 2 / gcd(2, 3) * 3 = 6, and each item of that 3-column section then
        // spans 6 / 3 = 2.
        layoutManager.setSpanCount(spans / gcd(spans, helper.getSpanCount()) * helper.getSpanCount());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(offsetOf(section) + start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(offsetOf(section) + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(offsetOf(section) + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(offsetOf(section) + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        });
        int count = adapter.getItemCount();
        if (count > 0) notifyItemRangeInserted(offsetOf(section), count);
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private int offsetOf(int section) {
        int offset = 0;
        for (int i = 0; i < section; i++) offset += adapters.get(i).getItemCount();
        return offset;
    }

    private int sectionOf(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) return i;
            position -= count;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return offsetOf(adapters.size());
    }

    @Override
    public int getItemViewType(int position) {
        int section = sectionOf(position);
        int subType = adapters.get(section).getItemViewType(position - offsetOf(section));
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == section && viewTypes.get(i)[1] == subType) return i;
        }
        viewTypes.add(new int[]{section, subType});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = viewTypes.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int section = sectionOf(position);
        adapters.get(section).onBindViewHolder(holder, position - offsetOf(section));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int section = sectionOf(position);
        adapters.get(section).onBindViewHolder(holder, position - offsetOf(section), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (decorated) return;
        decorated = true;
        // Row gaps and section margins from each LayoutHelper.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int section = position == RecyclerView.NO_POSITION ? -1 : sectionOf(position);
                if (section < 0) return;
                LayoutHelper h = helpers.get(section);
                int index = position - offsetOf(section);
                int columns = h.getSpanCount();
                int row = index / columns;
                int lastRow = (adapters.get(section).getItemCount() - 1) / columns;
                int column = index % columns;
                out.set(column == 0 ? h.marginLeft : 0, row == 0 ? h.marginTop : h.vGap,
                        column == columns - 1 ? h.marginRight : 0, row == lastRow ? h.marginBottom : 0);
            }
        });
    }
}
