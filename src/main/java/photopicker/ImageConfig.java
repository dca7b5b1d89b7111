package photopicker;

import java.io.Serializable;

/**
 * 图片筛选条件：只列出宽高不小于 minWidth x minHeight、大小不小于 minSize 字节的图片（0 表示不限）。
 */
public class ImageConfig implements Serializable {
    public int minWidth;
    public int minHeight;
    public long minSize;
}
