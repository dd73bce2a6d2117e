/*
 * Defines handler method-name strings for search, carousel, grid, modules, category, article,
 * store, logging and similar areas. Each value is "handle" followed by the capitalised stem of its
 * field name, so getUserInfoHandler maps to handleGetUserInfo; adsHandler is the one whose value
 * capitalises differently, as handleADs.
 */
package com.albevik;

public class HandlerNames {

    public static final String searchHandler = "handleSearch";
    public static final String carouselHandler = "handleCarousel";
    public static final String gridHandler = "handleGrid";
    public static final String adsHandler = "handleADs";
    public static final String modulesHandler = "handleModules";

    public static final String categoryHandler = "handleCategory";
    public static final String talentShowsHandler = "handleTalentShows";

    public static final String articleHandler = "handleArticle";
    public static final String goodsDetailHandler = "handleGoodsDetail";
    public static final String shareLinkHandler = "handleShareLink";
    public static final String postingsHandler = "handlePostings";

    public static final String myRewardsHandler = "handleMyRewards";

    public static final String getUserInfoHandler = "handleGetUserInfo";
    public static final String getRequestHeadHandler="handleGetRequestHead";
    public static final String checkLoginHandler="handleCheckLogin";

    public static final String logHandler="handleLog";

    // 选择门店
    public static final String storeHandler="handleStore";
    public static final String storeListHandler = "handleStoreList";

}
