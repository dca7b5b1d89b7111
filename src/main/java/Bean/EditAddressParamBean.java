/*
 * Carries an edit to an existing address: its id plus name, phone, address and region, all Strings
 * written only through setters. Unlike AddaddressParamBean, it identifies the record by id rather
 * than by customId.
 */
package Bean;

public class EditAddressParamBean {
    private String id;
    private String name;
    private String phone;
    private String address;
    private String region;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
