/*
 * Plain holder for one scrolling headline item: a leading label, the following text and a link,
 * with getters and setters that do no checks, so any field may be null.
 */
package widget;

/**
 * 滚动头条的一条: 前面的标签, 后面的文字, 链接
 */
public class ADEnity {

    private String mFront;
    private String mBack;
    private String mUrl;

    public ADEnity(String mFront, String mBack, String mUrl) {
        this.mFront = mFront;
        this.mBack = mBack;
        this.mUrl = mUrl;
    }

    public String getmFront() {
        return mFront;
    }

    public void setmFront(String mFront) {
        this.mFront = mFront;
    }

    public String getmBack() {
        return mBack;
    }

    public void setmBack(String mBack) {
        this.mBack = mBack;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
