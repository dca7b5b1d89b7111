/*
 * Nests three levels of plain fields. The outer object holds msg, result and a DataBean. The
 * DataBean holds allyNumber and merchantNumber Strings, an int data and a list of ItemsBean rows.
 * Each row holds a time string, amounts kept as Strings and counts kept as ints. No getter or
 * setter checks anything, so unset Strings and lists read null and unset ints read 0.
 */
package Bean;

import java.io.Serializable;
import java.util.List;

public class AchievementBean {

	private DataBean data;
	private String msg;
	private String result;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * Static nested, so it is built on its own and attached with setData. Its int data field
	 * shares the name of the outer data field but is a separate value.
	 */
	public static class DataBean {

		private String allyNumber;
		private String merchantNumber;
		private int data;
		/**
		 * Stored and returned by reference with no copy, so a caller's later changes to the list
		 * show here; null until setItems runs.
		 */
		private List<ItemsBean> items;

		public String getAllyNumber() {
			return allyNumber;
		}

		public void setAllyNumber(String allyNumber) {
			this.allyNumber = allyNumber;
		}

		public String getMerchantNumber() {
			return merchantNumber;
		}

		public void setMerchantNumber(String merchantNumber) {
			this.merchantNumber = merchantNumber;
		}

		public int getData() {
			return data;
		}

		public void setData(int data) {
			this.data = data;
		}

		public List<ItemsBean> getItems() {
			return items;
		}

		public void setItems(List<ItemsBean> items) {
			this.items = items;
		}

		/**
		 * Only this level implements Serializable. The outer bean and DataBean do not, so Java
		 * serialization works on a single row but not on the whole structure.
		 */
		public static class ItemsBean implements Serializable {

			private String time;
			private int ally;
			private int merchant;
			/**
			 * allmoney, mymoney, allymoney and zymoney are Strings, so sums across rows need
			 * parsing first: "1.5" plus "2" joined as text gives "1.52".
			 */
			private String allmoney;
			private String mymoney;
			private String allymoney;
			private String zymoney;
			/**
			 * mon through allyMpos are ints defaulting to 0, so a row that never had one of them
			 * set cannot be told apart from a real zero.
			 */
			private int mon;
			private int xzsh;
			private int xzallysh;
			private int zyPos;
			private int zyMpos;
			private int allyPos;
			private int allyMpos;

			public String getTime() {
				return time;
			}

			public void setTime(String time) {
				this.time = time;
			}

			public String getAllmoney() {
				return allmoney;
			}

			public void setAllmoney(String allmoney) {
				this.allmoney = allmoney;
			}

			public int getAlly() {
				return ally;
			}

			public void setAlly(int ally) {
				this.ally = ally;
			}

			public int getAllyMpos() {
				return allyMpos;
			}

			public void setAllyMpos(int allyMpos) {
				this.allyMpos = allyMpos;
			}

			public int getAllyPos() {
				return allyPos;
			}

			public void setAllyPos(int allyPos) {
				this.allyPos = allyPos;
			}

			public String getAllymoney() {
				return allymoney;
			}

			public void setAllymoney(String allymoney) {
				this.allymoney = allymoney;
			}

			public int getMerchant() {
				return merchant;
			}

			public void setMerchant(int merchant) {
				this.merchant = merchant;
			}

			public int getMon() {
				return mon;
			}

			public void setMon(int mon) {
				this.mon = mon;
			}

			public String getMymoney() {
				return mymoney;
			}

			public void setMymoney(String mymoney) {
				this.mymoney = mymoney;
			}

			public int getXzallysh() {
				return xzallysh;
			}

			public void setXzallysh(int xzallysh) {
				this.xzallysh = xzallysh;
			}

			public int getXzsh() {
				return xzsh;
			}

			public void setXzsh(int xzsh) {
				this.xzsh = xzsh;
			}

			public int getZyMpos() {
				return zyMpos;
			}

			public void setZyMpos(int zyMpos) {
				this.zyMpos = zyMpos;
			}

			public int getZyPos() {
				return zyPos;
			}

			public void setZyPos(int zyPos) {
				this.zyPos = zyPos;
			}

			public String getZymoney() {
				return zymoney;
			}

			public void setZymoney(String zymoney) {
				this.zymoney = zymoney;
			}
		}
	}
}
