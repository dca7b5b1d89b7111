/*
 * Holds one int id that is write-only and defaults to 0 until setId runs.
 */
package Bean;

public class AliPayParamBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
