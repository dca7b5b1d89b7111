/*
 * Declares an empty BaseBiz subclass that adds no requests of its own.
 */
package ui.activity.profit.biz;

import base.BaseBiz;

public class CustomerBiz extends BaseBiz {
}
