/*
 * Models a three-level tree: an MPOSBean holds ChildrenBean nodes, and each ChildrenBean holds
 * PosModelsBean items with descriptive, price and image fields. All three classes extend BaseBean,
 * and each String getter at these levels passes its field through the inherited returnInfo, while
 * long and List getters return the raw field. The same item type is also reachable by a second
 * route, getData().getItems(), beside a msg string. Only the middle level types its item list; the
 * top-level posModels and the middle-level children are List<?>, so their elements need a cast.
 */
package Bean;

import java.util.List;

import ui.model.BaseBean;

public class MPOSBean extends BaseBean {

	/**
	 * comment, delFlag, description, id, name, parentId and title recur in ChildrenBean, so a node
	 * at either level exposes the same identity and label fields.
	 */
	private String comment;
	/**
	 * createTime and updateTime are longs with no conversion, so an unset value reads as 0.
	 */
	private long createTime;
	private String delFlag;
	private String description;
	private String id;
	private String name;
	private String parentId;
	private String title;
	private long updateTime;
	/**
	 * Null until setChildren runs, and the getter returns the stored list itself, so a caller's
	 * changes to it show here too.
	 */
	private List<ChildrenBean> children;
	/**
	 * Reading gives Object elements, and setPosModels accepts a list of any element type, so
	 * nothing here checks that the entries are PosModelsBean.
	 */
	private List<?> posModels;

	public String getComment() {
		// The result comes from the inherited returnInfo, not straight from the field, so a value
		// given to setComment may not read back unchanged; the same holds for each String getter
		// in the three levels.
		return returnInfo(comment);
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getDelFlag() {
		return returnInfo(delFlag);
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getDescription() {
		return returnInfo(description);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getId() {
		return returnInfo(id);
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return returnInfo(name);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return returnInfo(parentId);
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getTitle() {
		return returnInfo(title);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public List<ChildrenBean> getChildren() {
		return children;
	}

	public void setChildren(List<ChildrenBean> children) {
		this.children = children;
	}

	public List<?> getPosModels() {
		return posModels;
	}

	public void setPosModels(List<?> posModels) {
		this.posModels = posModels;
	}

	/**
	 * Static nested, so it can be built without an MPOSBean instance; it keeps its own copies of
	 * the top-level fields rather than sharing them.
	 */
	public static class ChildrenBean extends BaseBean {

		private String comment;
		private long createTime;
		private String delFlag;
		private String description;
		private String id;
		private String name;
		private String parentId;
		private String title;
		private long updateTime;
		/**
		 * Untyped, unlike the outer children list, so any nodes stored here come back as Object.
		 */
		private List<?> children;
		/**
		 * The one typed item list in the tree, and the place where PosModelsBean entries are read
		 * when walking from the top down.
		 */
		private List<PosModelsBean> posModels;

		public String getComment() {
			return returnInfo(comment);
		}

		public void setComment(String comment) {
			this.comment = comment;
		}

		public long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public String getDelFlag() {
			return returnInfo(delFlag);
		}

		public void setDelFlag(String delFlag) {
			this.delFlag = delFlag;
		}

		public String getDescription() {
			return returnInfo(description);
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getId() {
			return returnInfo(id);
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return returnInfo(name);
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getParentId() {
			return returnInfo(parentId);
		}

		public void setParentId(String parentId) {
			this.parentId = parentId;
		}

		public String getTitle() {
			return returnInfo(title);
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public long getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(long updateTime) {
			this.updateTime = updateTime;
		}

		public List<?> getChildren() {
			return children;
		}

		public void setChildren(List<?> children) {
			this.children = children;
		}

		public List<PosModelsBean> getPosModels() {
			return posModels;
		}

		public void setPosModels(List<PosModelsBean> posModels) {
			this.posModels = posModels;
		}

		/**
		 * Leaf item, and also the element type of DataBean.items below, so code that renders it
		 * serves both the tree route and the data route.
		 */
		public static class PosModelsBean extends BaseBean {

			/**
			 * actDeadline, gmtCreate and gmtModified are the only long fields here. All others are
			 * Strings, including amounts such as price, expressCost, merchantDeposit and
			 * returnAmount, so any arithmetic on them needs parsing first.
			 */
			private long actDeadline;
			private String actDescription;
			private String actTimeDesc;
			private String activeDesc;
			private String afterActivation;
			private String backDesc;
			private String categoryId;
			private String delFlag;
			private String description;
			private String detail;
			private String expressCost;
			private String freezeDesc;
			private long gmtCreate;
			private long gmtModified;
			private String id;
			private String imgPath;
			private String isSell;
			private String merchantDeposit;
			private String model;
			private String name;
			private String number;
			private String price;
			private String returnAmount;
			private String sellImgPath;
			private String sellName;
			private String sign;
			private String singleShipPurchase;
			/**
			 * sort is a String, so ordering by it compares text: "10" sorts before "9" unless the
			 * values are parsed first.
			 */
			private String sort;
			private String untilDay;
			private String version;

			public String getCategoryId() {
				return returnInfo(categoryId);
			}

			public void setCategoryId(String categoryId) {
				this.categoryId = categoryId;
			}

			public String getDescription() {
				return returnInfo(description);
			}

			public void setDescription(String description) {
				this.description = description;
			}

			/**
			 * Returned raw rather than through returnInfo, because it is a long.
			 */
			public long getActDeadline() {
				return actDeadline;
			}

			public void setActDeadline(long actDeadline) {
				this.actDeadline = actDeadline;
			}

			public String getActDescription() {
				return returnInfo(actDescription);
			}

			public void setActDescription(String actDescription) {
				this.actDescription = actDescription;
			}

			public String getActTimeDesc() {
				return returnInfo(actTimeDesc);
			}

			public void setActTimeDesc(String actTimeDesc) {
				this.actTimeDesc = actTimeDesc;
			}

			public String getActiveDesc() {
				return returnInfo(activeDesc);
			}

			public void setActiveDesc(String activeDesc) {
				this.activeDesc = activeDesc;
			}

			public String getAfterActivation() {
				return returnInfo(afterActivation);
			}

			public void setAfterActivation(String afterActivation) {
				this.afterActivation = afterActivation;
			}

			public String getBackDesc() {
				return returnInfo(backDesc);
			}

			public void setBackDesc(String backDesc) {
				this.backDesc = backDesc;
			}

			public String getDelFlag() {
				return returnInfo(delFlag);
			}

			public void setDelFlag(String delFlag) {
				this.delFlag = delFlag;
			}

			public String getDetail() {
				return returnInfo(detail);
			}

			public void setDetail(String detail) {
				this.detail = detail;
			}

			public String getExpressCost() {
				return returnInfo(expressCost);
			}

			public void setExpressCost(String expressCost) {
				this.expressCost = expressCost;
			}

			public String getFreezeDesc() {
				return returnInfo(freezeDesc);
			}

			public void setFreezeDesc(String freezeDesc) {
				this.freezeDesc = freezeDesc;
			}

			public long getGmtCreate() {
				return gmtCreate;
			}

			public void setGmtCreate(long gmtCreate) {
				this.gmtCreate = gmtCreate;
			}

			public long getGmtModified() {
				return gmtModified;
			}

			public void setGmtModified(long gmtModified) {
				this.gmtModified = gmtModified;
			}

			public String getId() {
				return returnInfo(id);
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getImgPath() {
				return returnInfo(imgPath);
			}

			public void setImgPath(String imgPath) {
				this.imgPath = imgPath;
			}

			/**
			 * isSell is a String rather than a boolean, so callers compare its text instead of
			 * testing it directly.
			 */
			public String getIsSell() {
				return returnInfo(isSell);
			}

			public void setIsSell(String isSell) {
				this.isSell = isSell;
			}

			public String getMerchantDeposit() {
				return returnInfo(merchantDeposit);
			}

			public void setMerchantDeposit(String merchantDeposit) {
				this.merchantDeposit = merchantDeposit;
			}

			public String getModel() {
				return returnInfo(model);
			}

			public void setModel(String model) {
				this.model = model;
			}

			public String getName() {
				return returnInfo(name);
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNumber() {
				return returnInfo(number);
			}

			public void setNumber(String number) {
				this.number = number;
			}

			public String getPrice() {
				return returnInfo(price);
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getReturnAmount() {
				return returnInfo(returnAmount);
			}

			public void setReturnAmount(String returnAmount) {
				this.returnAmount = returnAmount;
			}

			public String getSellImgPath() {
				return returnInfo(sellImgPath);
			}

			public void setSellImgPath(String sellImgPath) {
				this.sellImgPath = sellImgPath;
			}

			public String getSellName() {
				return returnInfo(sellName);
			}

			public void setSellName(String sellName) {
				this.sellName = sellName;
			}

			public String getSign() {
				return returnInfo(sign);
			}

			public void setSign(String sign) {
				this.sign = sign;
			}

			public String getSingleShipPurchase() {
				return returnInfo(singleShipPurchase);
			}

			public void setSingleShipPurchase(String singleShipPurchase) {
				this.singleShipPurchase = singleShipPurchase;
			}

			public String getSort() {
				return returnInfo(sort);
			}

			public void setSort(String sort) {
				this.sort = sort;
			}

			public String getUntilDay() {
				return returnInfo(untilDay);
			}

			public void setUntilDay(String untilDay) {
				this.untilDay = untilDay;
			}

			public String getVersion() {
				return returnInfo(version);
			}

			public void setVersion(String version) {
				this.version = version;
			}
		}
	}

	// Envelope of the older pickup-machine call (msg plus data.items).
	private String msg;
	/**
	 * msg and data have getters but no setters, so this class's own methods offer no way to assign
	 * them.
	 */
	private DataBean data;

	/**
	 * Returns the raw field, unlike the other String getters in this file, which go through
	 * returnInfo.
	 */
	public String getMsg() {
		return msg;
	}

	public DataBean getData() {
		return data;
	}

	/**
	 * A different class from AchievementBean.DataBean despite the same simple name, so code that
	 * imports both nested classes must qualify one of them.
	 */
	public static class DataBean {
		/**
		 * Holds the same leaf type as ChildrenBean.posModels, so items arrive here as one flat
		 * list rather than grouped under second-level nodes. It is null until filled, and getItems
		 * returns it without a copy.
		 */
		private List<ChildrenBean.PosModelsBean> items;

		public List<ChildrenBean.PosModelsBean> getItems() {
			return items;
		}
	}
}
