/*
 * Carries one customId as a primitive long, which is 0 until set.
 */
package dao;

public class CustomIdInput {
    public long customId;
}
