package ui.model;

/**
 * Payload of the form {"items": ...}.
 */
public class ItemsInfo<T> {
    private T items;

    public T getItems() {
        return items;
    }
}
