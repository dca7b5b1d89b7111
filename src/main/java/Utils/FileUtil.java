/*
 * Builds File locations for captured images, either in the app's private files directory or in an
 * "images" folder at the external storage root, and turns an image file into a Base64 string,
 * optionally after shrinking it. compress first decodes the image at reduced resolution, then
 * lowers the JPEG quality until the output fits a KB limit. createFile builds the folder tree
 * defined by FilePath. createFile_a prepares an empty target file for a downloaded APK and leaves
 * the result in the shared static fields updateDir, updateFile and isCreateFileSucess, which
 * callers read after calling it.
 */
package Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

	/**
	 * Set by createFile_a and null until it has run.
	 */
	public static File updateDir = null;
	public static File updateFile = null;
	/*********** 保存升级APK的目录 ***********/
	public static final String EnboApplication = "enboUpdateApplication";
	/**
	 * Written by createFile_a; it is false when external storage is not mounted or the APK file
	 * could not be created.
	 */
	public static boolean isCreateFileSucess;

	/**
	 * Uses the app-private files directory, which already exists, so unlike the external-storage
	 * getters no folder is created here.
	 */
	public static File getSaveFile(Context context) {
		return new File(context.getFilesDir(), "yhkpic.jpg");
	}

	public static File getBankBackFile(Context context) {
		// mkdir creates only this single folder under the external storage root and its result is
		// ignored, so the returned File may point into a folder that does not exist.
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "yhkfm.jpg");
	}

	public static File getUserIconFile(Context context) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "usericon.jpg");
	}

	public static File getSaveFileSfzzm(Context context) {
		return new File(context.getFilesDir(), "picsfzzm.jpg");
	}

	public static File getSaveFileSfzfm(Context context) {
		return new File(context.getFilesDir(), "picsfzfm.jpg");
	}

	/** 同上，每次进件一个文件（id） */
	public static File getSaveFile(Context context, String id) {
		// The id is prefixed to the name, so id "12" gives "12yhkpic.jpg" and each id keeps its
		// own image.
		return new File(context.getFilesDir(), id + "yhkpic.jpg");
	}

	public static File getSaveFileSfzzm(Context context, String id) {
		return new File(context.getFilesDir(), id + "picsfzzm.jpg");
	}

	public static File getSaveFileSfzfm(Context context, String id) {
		return new File(context.getFilesDir(), id + "picsfzfm.jpg");
	}

	/** 营业执照，与 getBusinessLicense 同目录 */
	public static File getSaveFileYyzz(Context context, String id) {
		// getBusinessLicense is called only for its parent folder, which also makes sure the
		// external "images" folder exists.
		return new File(getBusinessLicense(context).getParentFile(), id + "yyzz.jpg");
	}

	/**
	 * 活体人脸文件
	 */
	public static File getSaveFileFace(Context context) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "picface.jpg");
	}

	/**
	 * 营业执照
	 */
	public static File getBusinessLicense(Context context) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "businesslicense.jpg");
	}

	/**
	 * 门头
	 */
	public static File getDoor(Context context) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "door.jpg");
	}
	/**
	 * 统一的图片存放路径
	 */
	public static File getExternalImageFile(String path_tag) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, path_tag);
	}

	/**
	 * 环境
	 */
	public static File getEnvironment(Context context) {
		File dir = new File(Environment.getExternalStorageDirectory(), "images");
		if (!dir.exists()) {
			dir.mkdir();
		}
		return new File(dir, "business_environment.jpg");
	}

	/**
	 * 一般利用压缩即可
	 */
	public static String imageToBase64(String path) {
		// A null or empty path returns null without touching the file system.
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		InputStream is = null;
		byte[] data = null;
		String result = null;
		try {
			is = new FileInputStream(path);
			// 创建一个字符流大小的数组。
			data = new byte[is.available()];
			// 写入数组
			is.read(data);
			// 用默认的编码格式进行编码
			result = Base64.encodeToString(data, Base64.DEFAULT);
		} catch (IOException e) {
			// On a read error the method returns null.
			e.printStackTrace();
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 基于流的质量压缩到 <br/>
	 * 原地比例压缩加质量压缩  <br/>
	 * 如果文件无法打开则返回参数本身 <br/>
	 * 目标大小 500 KB下
	 */
	public static String compress(String srcPath) {
		// The limit is in KB and is checked as whole kilobytes in the two-argument version.
		return FileUtil.compress(srcPath, 500);
	}
	/**
	 * 基于流的质量压缩到 <br/>
	 * 原地比例压缩加质量压缩  <br/>
	 * 如果文件无法打开则返回参数本身 <br/>
	 */
	public static String compress(String srcPath, int maxSize) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(srcPath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		//检验
		if (fis == null) {
			return srcPath;
		}
		new File(srcPath);
		// 1,原地压缩
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes every fourth pixel in each direction, so a 4000x3000 photo becomes 1000x750, a
		// sixteenth of the pixels, before any quality step.
		options.inSampleSize = 4;//长宽压为原来的4分之1
		//按采样率解码
		Bitmap srcBitmap = BitmapFactory.decodeStream(fis, null, options);
		try {
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A file that opens but cannot be decoded as an image also returns the path unchanged, so
		// callers get a path rather than Base64 in both failure cases.
		if (srcBitmap == null) {
			return srcPath;
		}
		int quantity = 100;
		//2,质量压缩到小于等于 maxSize KB
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		srcBitmap.compress(Bitmap.CompressFormat.JPEG, quantity, baos);
		// The size is taken in whole KB, so 512,999 bytes counts as 500 and passes a 500 limit. On
		// the first pass the image is encoded again at 100 before quality drops to 90, so each
		// check tests the quality of the pass before it: 100, 100, 90, 80 and so on.
		while (baos.toByteArray().length/1024 > maxSize) {
			baos.reset();
			srcBitmap.compress(Bitmap.CompressFormat.JPEG, quantity, baos);
			quantity -= 10;
		}
		//回收压缩原图
		if (!srcBitmap.isRecycled()) {
			// The JPEG bytes now live in baos, so the decoded bitmap can be freed.
			srcBitmap.recycle();
		}
		//3,转为base64
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		byte[] data = null;
		String result = null;
		try {
			// 创建一个字符流大小的数组。
			data = new byte[isBm.available()];
			// 写入数组
			isBm.read(data);
			// 用默认的编码格式进行编码
			result = Base64.encodeToString(data, Base64.DEFAULT);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				isBm.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Removes the line breaks that Base64.DEFAULT inserts, giving one unbroken string;
		// imageToBase64 keeps them.
		return result.replaceAll("\n", "");//去掉\n
	}

	/**
	 * 创建文件
	 */
	public static boolean createFile() {

		// 防止无 auth
		try {

			// sd卡根目录新建文件enbo
			File roooDir = new File(FilePath.ROOTPATH);
			// mkdir creates one level only, so the root must be made before its data and picture
			// children. mkdir reports failure by returning false, which is ignored, so true here
			// means only that no exception was thrown.
			roooDir.mkdir();

			// 新建文件enbo/data
			File systemDataRoot = new File(FilePath.SYSTEMPATH);
			systemDataRoot.mkdir();

			File picRoot = new File(FilePath.PICTUREPATH);
			picRoot.mkdir();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 *
	 * 方法功能:创建下载APP要保存的文件
	 *
	 * 输出: isCreateFileSucess:true/false
	 */
	public static void createFile_a(String versionName) {
		// Without mounted external storage nothing is created and the flag is set to false.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			/*********** 新建一个文件用来保存需要下载的APP *************/
			isCreateFileSucess = true;
			updateDir = new File(Environment.getExternalStorageDirectory() + "/"
					+ EnboApplication + "/");
			// File.toString gives the folder path, so versionName "abc" yields
			// enboUpdateApplication/abc.apk under the external storage root.
			updateFile = new File(updateDir + "/" + versionName + ".apk");

			if (!updateDir.exists()) {
				updateDir.mkdirs();
			}
			// An existing file of that name is left as it is; only a failed createNewFile clears
			// the flag set above.
			if (!updateFile.exists()) {
				try {
					updateFile.createNewFile();
				} catch (IOException e) {
					isCreateFileSucess = false;
					e.printStackTrace();
				}
			}

		} else {
			isCreateFileSucess = false;
		}
	}

}
