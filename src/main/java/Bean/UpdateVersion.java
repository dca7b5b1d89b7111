/*
 * Empty class with no fields or methods, so it carries no data.
 */
package Bean;

public class UpdateVersion {
}
