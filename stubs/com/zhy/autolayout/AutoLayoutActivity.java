// Stand-in for com.zhy.autolayout (AutoLayout), which no registry serves: the base activity, an AppCompatActivity
// (through rxlifecycle's RxAppCompatActivity, whose bindToLifecycle() the subclasses use); layouts are used at their
// own sizes, without AutoLayout's screen scaling.
package com.zhy.autolayout;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class AutoLayoutActivity extends RxAppCompatActivity {
}
