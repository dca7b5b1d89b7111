/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package Bean;

public class Updateapp {
}
