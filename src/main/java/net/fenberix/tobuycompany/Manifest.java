/*
 * Names five system permissions as string constants under Manifest.permission, so code can refer
 * to them without writing the literals.
 */
package net.fenberix.tobuycompany;

public final class Manifest {
  public static final class permission {
    public static final String CHANGE_CONFIGURATION = "android.permission.CHANGE_CONFIGURATION";

    public static final String DEVICE_POWER = "android.permission.DEVICE_POWER";

    public static final String MOUNT_UNMOUNT_FILESYSTEMS = "android.permission.MOUNT_UNMOUNT_FILESYSTEMS";

    public static final String READ_LOGS = "android.permission.READ_LOGS";

    public static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";
  }
}
