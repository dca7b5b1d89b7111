/*
 * Wraps an items object holding an organization QR code string and an organization URL; getItems
 * returns null while items is unset.
 */
package ui.model;

public class GetShareIamgeBean {
    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean {
        private String organizationQrCode;
        private String organizationUrl;

        public String getOrganizationQrCode() {
            return organizationQrCode;
        }

        public String getOrganizationUrl() {
            return organizationUrl;
        }
    }
}
