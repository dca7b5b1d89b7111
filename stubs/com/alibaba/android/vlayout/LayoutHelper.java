// Stand-in for com.alibaba.android.vlayout (vlayout), which no registry serves: how one sub-adapter's items are
// laid out (columns, row gap, margins) in a VirtualLayoutManager.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    int marginLeft, marginTop, marginRight, marginBottom, vGap;

    /** Columns of this section; SingleLayoutHelper spans the whole row. */
    public int getSpanCount() {
        return 1;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setMarginBottom(int bottom) {
        marginBottom = bottom;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }
}
