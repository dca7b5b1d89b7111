/*
 * Two selection modes whose toString gives their int value as text: "0" for SINGLE and "1" for
 * MULTI.
 */
package photopicker;

/**
 * 图片选择模式。toString 返回整数值，作为 "select_count_mode" 传给 PhotoPickerActivity。
 */
public enum SelectModel {
    SINGLE(0), MULTI(1);

    private final int value;

    SelectModel(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
