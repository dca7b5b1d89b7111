/*
 * Read-only holder of one integer level amount, which is 0 when never set.
 */
package Bean;

public class RateLevelBean {
    private int levelAmount;

    public int getLevelAmount() {
        return levelAmount;
    }
}
