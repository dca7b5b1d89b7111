package widget.alertview;

public interface OnItemClickListener {
    /** position: 按钮序号, 取消为 -1 */
    void onItemClick(Object o, int position);
}
