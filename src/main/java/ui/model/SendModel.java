/*
 * Holds a sign, content and sender, each set through a setter; the class has no getters.
 */
package ui.model;

public class SendModel {

    private String sign;
    private String content;
    private String from;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
