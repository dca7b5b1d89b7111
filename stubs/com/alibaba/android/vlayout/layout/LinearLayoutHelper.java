// Stand-in for com.alibaba.android.vlayout (vlayout), which no registry serves: a section that lists its items one
// under another, each taking a full row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
