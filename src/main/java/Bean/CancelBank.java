/*
 * Carries a single bank card id as a String through a plain getter and setter.
 */
package Bean;

public class CancelBank {
	private String bankCardId;

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}
}
