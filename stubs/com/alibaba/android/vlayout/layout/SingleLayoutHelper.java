// Stand-in for com.alibaba.android.vlayout (vlayout), which no registry serves: a section whose items each take a
// full row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
