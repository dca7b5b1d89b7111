/*
 * Event carrying a MyType value and a message text; the constructor sets both, and each has a
 * setter that can replace it later.
 */
package event;

import coom.MyType;

public class CloseActEvent {

    private MyType type;
    private String msg;

    public CloseActEvent(MyType type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public MyType getType() {
        return type;
    }

    public void setType(MyType type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
