package Bean;

public class UpdateVersion {
    private int versionCode;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
