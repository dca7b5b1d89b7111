/*
 * Event for a card deletion carrying the card id, an int position and the defaultCard flag; all
 * three are fixed at construction, with no setters.
 */
package event;

public class DeleteCardEvent {

    private String cardId;
    private int position;
    private int defaultCard;

    public DeleteCardEvent(String cardId, int position, int defaultCard) {
        this.cardId = cardId;
        this.position = position;
        this.defaultCard = defaultCard;
    }

    public String getCardId() {
        return cardId;
    }

    public int getPosition() {
        return position;
    }

    /** 1 表示默认卡 */
    public int getDefaultCard() {
        return defaultCard;
    }
}
