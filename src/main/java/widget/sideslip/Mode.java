/*
 * A two-way choice, Single or Multiple, for the sideslip widgets.
 */
package widget.sideslip;

public enum Mode {
    Single,Multiple;
}
