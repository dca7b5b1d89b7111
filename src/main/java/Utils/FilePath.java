/*
 * Computes once, at class load, an app root folder on external storage and the data and picture
 * subfolders below it.
 */
package Utils;

import android.os.Environment;

public class FilePath {

	public static final String ROOTPATH;
	public static final String SYSTEMPATH;
	public static final String PICTUREPATH;

	static {
		// ROOTPATH must be assigned first because the other two paths are built from it.
		ROOTPATH = GetRootPath();
		SYSTEMPATH = ROOTPATH + "/data";
		PICTUREPATH = ROOTPATH + "/picture";
	}

	public static String GetRootPath() {
		String rootPath = "/sdcard/enbo";

		// 判断手机是否存在SDCard
		if (Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED))
			rootPath = Environment.getExternalStorageDirectory().getPath()
					+ "/enbo";// 如果有SDCard，存储的根目录为外部存储下的 enbo
		return rootPath;
	}

}
