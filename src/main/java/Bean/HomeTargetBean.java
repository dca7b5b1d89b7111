/*
 * Pairs an int icon resource id with a String title, both as public fields.
 */
package Bean;

public class HomeTargetBean {
	public int iconResId;
	public String title;
}
