/*
 * Holds one int image resource id as a public field with no accessors.
 */
package Bean;

public class BannerBean {
	//界面上需要显示的图片
	public int imageResId;
}
