/*
 * Holds one int type, write-only and 0 until set.
 */
package Bean;

public class KnowledgeParamBean {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
