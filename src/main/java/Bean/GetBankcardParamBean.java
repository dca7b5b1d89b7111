/*
 * Stores customId as a String; the int overload converts with String.valueOf, so 42 is stored as
 * "42".
 */
package Bean;

public class GetBankcardParamBean {
	private String customId;

	public String getCustomId() {
		return customId;
	}

	public void setCustomId(String customId) {
		this.customId = customId;
	}

    public void setCustomId(int customId) {
        this.customId = String.valueOf(customId);
    }
}
