// Stand-in for cn.bingoogolapple.bgabanner (BGABanner), which no registry serves: the size limits for decoding
// local banner images.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    private final int maxWidth, maxHeight;
    private final float minWidth, minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
