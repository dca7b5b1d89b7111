/*
 * Holds msg and a list of LearnQues directly as data, with no DataBean wrapper.
 */
package Bean;

import java.util.List;

public class LearnMore {
    private List<LearnQues> data;
    private String msg;

    public List<LearnQues> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
