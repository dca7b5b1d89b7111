/*
 * Holds one pickup grid cell's values as strings. The constructor sets them once, and they are
 * exposed only through getters, with no setters. GridViewPickupMachineAdapter reads them when it
 * binds a cell and passes id as the product screen's extra.
 */
package model;

/**
 * One machine cell of the pickup grid; the texts come preformatted from the caller.
 */
public class GridviewPickupMachineBean {

    /**
     * May be null; the adapter then clears the cell's image instead of parsing a URI.
     */
    private String imgPath;
    private String name;
    private String sellName;
    private String returnAmount;
    private String actDescription;
    private String actDeadline;
    private String price;
    private String id;

    /**
     * Arguments are stored as given, in the same order as the fields, with no checks; any of them
     * may be null.
     */
    public GridviewPickupMachineBean(String imgPath, String name, String sellName, String returnAmount,
                                     String actDescription, String actDeadline, String price, String id) {
        this.imgPath = imgPath;
        this.name = name;
        this.sellName = sellName;
        this.returnAmount = returnAmount;
        this.actDescription = actDescription;
        this.actDeadline = actDeadline;
        this.price = price;
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getName() {
        return name;
    }

    public String getSellName() {
        return sellName;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public String getActDescription() {
        return actDescription;
    }

    public String getActDeadline() {
        return actDeadline;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
