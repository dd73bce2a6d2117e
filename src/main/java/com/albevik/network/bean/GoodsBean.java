/*
 * Serializable goods record that carries listing data from the network and derives price, stock
 * and mail mode from it. The time-limited discount check, inActiveDuration, drives both
 * getPriceForSimple and getKuCun, and it judges time by the systemTime field, not the device
 * clock. Specifications are created lazily on first access, and equality and hashing use only the
 * id.
 */
package com.albevik.network.bean;

import com.albevik.data.bean.GoodsSpec;
import com.albevik.data.bean.RechText;
import com.albevik.network.request.shop.PublishWholeSellGoodsRequest;
import com.albevik.utils.CollectionUtils;
import com.albevik.utils.StringUtils;
import com.albevik.utils.dialog.MailHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsBean implements Serializable {
	public StoreBean store;
	public String description;
	public String name;
	public int price;
	public String spreadPics;
	public String morePics;

	public String categoryId;
	public String subjectId;
	public String typeId;

	public String categoryName;
	public String video;
	public String subjectName;
	public String typeName;
	public int plusCount;
	public int sellCount;
	public int praiseCount;
	public int focusCount;
	public int commentCount;
	public Integer status;
	public int sellType;
	public int directMailCount;
	public int agentPrice;
	public String id;
	public Date createTime;
	public long mailPrice;
	public String remark;
	public long videoTime;
	public Date systemTime;
	public Date beginTime;
	public Date endTime;
	public Date dayBeginTime;
	public Date dayEndTime;
	public Integer discountPrice;
	public Integer activityStock;
	public ArrayList<RechText> richTexts;
	public List<PublishWholeSellGoodsRequest.WholesaleRuleBean> wholesaleRule;
	public List<String> tags;
	public String detail;
	public Integer mailType;
	public Integer supportRefund;
	public Integer isGroup;
	public Integer groupNumber;
	public Integer mailMoney;
	public Integer groupPrice;
	private Integer goodsVersion;


	public static final int GROUP = 1;
	public static final int NOTGROUP = 0;

	/**
	 * Creates an empty list on the first call so callers can add to it or iterate without a null
	 * check; later calls return that same list.
	 */
	public List<GoodsSpec> getSpecifications() {
		if (specifications == null)
			specifications = new ArrayList<GoodsSpec>();
		return specifications;
	}

	private List<GoodsSpec> specifications;

	/**
	 * Unboxes mailType, so a null mail type throws here.
	 */
	public boolean isFreeSendMoney() {
		return mailType.intValue() == MailHelper.MAIL_FREE;
	}

	public boolean isWholeSell() {
		return sellType == 2;
	}



	/**
	 * discountPrice is non-null whenever inActiveDuration is true, so unboxing it here cannot
	 * fail; the int result widens to long.
	 */
	public long getPriceForSimple() {
		if (inActiveDuration()) {
			return discountPrice;
		} else {
			return price;
		}
	}

	/**
	 * All bounds are strict and every window must contain systemTime: with begin 100, end 500 and
	 * a day window of 200 to 300, a systemTime of 250 returns true while 200 returns false. Any
	 * missing date or a null discountPrice returns false.
	 */
	public boolean inActiveDuration() {
		if (systemTime == null || beginTime == null || endTime == null || dayBeginTime == null || dayEndTime == null || discountPrice == null) {
			return false;
		} else {
			long systime = systemTime.getTime();
			return systime > beginTime.getTime() && systime < endTime.getTime() && systime > dayBeginTime.getTime() && systime < dayEndTime.getTime();
		}

	}

	public static final int GoodsVersion1 = 1;

	/**
	 * Sums storeCount over every specification; an empty list gives 0.
	 */
	private static int caculateTotalGoodsSpecKuCun(List<GoodsSpec> sp) {
		int count = 0;
		for (int i = 0; i < sp.size(); i++) {
			count += sp.get(i).storeCount;
		}
		return count;
	}

	/**
	 * For sellType 1, an active discount with activityStock set wins, then the summed
	 * specification stock when any specifications exist, then plusCount; every other sell type
	 * returns plusCount.
	 */
	public int getKuCun() {
		if (sellType == 1) {
			if (inActiveDuration() && activityStock != null) {
				return activityStock;
			}
			if (CollectionUtils.isNotEmpty(this.getSpecifications())) {
				return caculateTotalGoodsSpecKuCun(this.getSpecifications());
			}
		} else if (sellType == 2) {
			return plusCount;
		}
		return plusCount;
	}

	/**
	 * Copies richTexts into an array in order, or returns null when the list is null or empty.
	 */
	public RechText[] toMyArray() {
		if (!CollectionUtils.isNotEmpty(richTexts)) return null;
		RechText[] arts = new RechText[richTexts.size()];
		for (int i = 0; i < richTexts.size(); i++) {
			arts[i] = richTexts.get(i);
		}
		return arts;
	}

	public boolean isSupportSpec() {
		return true;
	}

	@Override
	public String toString() {
		return "GoodsBean{" +
				"store=" + store +
				", description='" + description + '\'' +
				", name='" + name + '\'' +
				", price=" + price +
				", spreadPics='" + spreadPics + '\'' +
				", morePics='" + morePics + '\'' +
				", categoryId='" + categoryId + '\'' +
				", subjectId='" + subjectId + '\'' +
				", typeId='" + typeId + '\'' +
				", categoryName='" + categoryName + '\'' +
				", subjectName='" + subjectName + '\'' +
				", typeName='" + typeName + '\'' +
				", plusCount=" + plusCount +
				", sellCount=" + sellCount +
				", praiseCount=" + praiseCount +
				", focusCount=" + focusCount +
				", commentCount=" + commentCount +
				", status=" + status +
				", sellType=" + sellType +
				", wholesaleRule=" + wholesaleRule +
				", directMailCount=" + directMailCount +
				", agentPrice=" + agentPrice +
				", id='" + id + '\'' +
				", createTime=" + createTime +
				", mailPrice=" + mailPrice +
				", remark='" + remark + '\'' +
				'}';
	}

	public String goodsSpecId;
	public GoodsSpec currentGoodsSpec;

	public String nameAndDes() {
		return name + "  " + description;
	}

	/**
	 * Compares only the id, matching hashCode; a null id on this instance throws.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof GoodsBean)) return false;
		GoodsBean goodsBean = (GoodsBean) o;
		return id.equals(goodsBean.id);

	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	public boolean haveVideo() {
		return !StringUtils.isEmpty(video);
	}

	public static boolean isGroup(int isGroup) {
		return isGroup == GROUP;
	}

}
