/*
 * Holds only a nested DataBean whose items value is a single string.
 */
package Bean;

public class SetDefaultAddressBean {

    public static class DataBean {
        private String items;

        public String getItems() {
            return items;
        }
    }
}
