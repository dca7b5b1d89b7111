/*
 * Holds the number in an int field that setNumber can overwrite after construction.
 */
package event;

/**
 * 未读消息数
 */
public class MessageEvent {

    private int number;

    public MessageEvent(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
