/*
 * Declares an empty class with no fields or methods.
 */
package Bean;

public class CancelParamOrder {
}
