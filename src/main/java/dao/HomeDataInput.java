/*
 * Carries customId as a String, unlike the long in CustomIdInput.
 */
package dao;

public class HomeDataInput {
    public String customId;
}
