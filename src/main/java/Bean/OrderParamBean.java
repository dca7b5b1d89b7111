/*
 * Holds three String request values, customId, isPay and flag, with plain accessors; flag is
 * absent from the sample and stays null unless set.
 */
package Bean;

public class OrderParamBean {
    /**
     * {"customId":"8","isPay":"1"}
     */
private String flag;
    private String isPay;
    private String customId;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

}
