/*
 * Request body carrying one integer id, sent by HelloWordModel.selectOrderDetails.
 */
package Bean;

public class OrderDetailsParamBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
