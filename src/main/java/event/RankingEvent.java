/*
 * Event holding the chosen date as a string, fixed at construction.
 */
package event;

/**
 * 排行榜所选日期
 */
public class RankingEvent {

    private String strData;

    public RankingEvent(String strData) {
        this.strData = strData;
    }

    public String getStrData() {
        return strData;
    }
}
