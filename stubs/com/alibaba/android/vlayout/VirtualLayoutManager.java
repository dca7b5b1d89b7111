// Stand-in for com.alibaba.android.vlayout (vlayout), which no registry serves: a vertical GridLayoutManager whose
// span count and span sizes the DelegateAdapter sets from its sections' LayoutHelpers.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
