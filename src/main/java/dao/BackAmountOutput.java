/*
 * Holds one HashMap from string keys to string values, no logic.
 */
package dao;

import java.util.HashMap;

public class BackAmountOutput {
    public HashMap<String, String> items;
}
