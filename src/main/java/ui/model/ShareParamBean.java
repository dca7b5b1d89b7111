/*
 * Holds flat, shareTo and type strings, each write-only through its setter.
 */
package ui.model;

public class ShareParamBean {

    private String flat;
    private String shareTo;
    private String type;

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setShareTo(String shareTo) {
        this.shareTo = shareTo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
