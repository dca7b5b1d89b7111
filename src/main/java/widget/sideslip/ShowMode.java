/*
 * The two ways a sideslip menu is shown relative to the main view.
 */
package widget.sideslip;

public enum ShowMode {
	/**
	 * 菜单铺在底部，主界面在上面
	 */
    LayDown,
    /**
     * 菜单拖出来，覆盖主界面，即只能看到一边带，很像抽屉
     */
    PullOut;
}
