/*
 * Contract for objects that can hand out their attached goods specification.
 */
package com.albevik.network.bean;

import com.albevik.data.bean.GoodsSpec;

public interface IGetGoodsSpec {
	GoodsSpec getGoodsSpec();
}
