/*
 * Request body with a string id. The int overload stores its decimal text, so 42 becomes "42".
 */
package Bean;

public class ProductParamBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setId(int id) {
        this.id = String.valueOf(id);
    }
}
