/*
 * Holds one read-only headImag string, with no setter in this class.
 */
package ui.model;

public class UploadImageBean {
    private String headImag;

    public String getHeadImag() {
        return headImag;
    }
}
