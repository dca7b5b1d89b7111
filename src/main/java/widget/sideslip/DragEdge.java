/*
 * The four edges, left, right, top and bottom, used for dragging.
 */
package widget.sideslip;

public enum DragEdge {
    Left,Right,Top,Bottom;
}
