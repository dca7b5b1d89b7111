/*
 * All thirteen fields are public Strings, read and written directly without accessors; customId is
 * a String here, unlike the int used in other beans.
 */
package Bean;

public class AuthParamBean {
    public String name;

    public String idCardNumber;

    public String idCardBackImgData;

    public String region;

    public String khzh;

    public String bankno;

    public String bankadd;

    public String customId;

    public String bank;

    public String bankBackImgData;

    public String headimgData;

    public String bankFrontImgData;

    public String idCardFrontImgData;

}
