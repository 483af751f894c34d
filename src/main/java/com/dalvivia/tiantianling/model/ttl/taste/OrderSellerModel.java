/*
 * Holds the seller side of one order as a mutable bean. It carries item details, shop and category
 * names, price bounds, search and sort text, four isPay fields, postage settings and remarks.
 * Fields are read and written only through plain accessors, with no validation or links between
 * them. openType and platform match the int fields of the same names in OrderModel.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

public class OrderSellerModel {
    /**
     * openType, platform and isPostage are the only ints. Every other field is a String, so
     * numbers such as prices and counts come in as text.
     */
    private int openType;
    private String buyCount;
    private String remark;
    /**
     * comPic holds one String and comPics another. How several pictures are packed into comPics,
     * if at all, is not decided here.
     */
    private String comPic;
    private String comUrl;
    private String categoryName;
    private String comDetail;
    private String comName;
    private String comPics;
    private String comPrice;
    private String comSpec;
    private String discountService;
    private String endTime;
    private String favcount;
    /**
     * isPayHb, isPayTjb, isPayXyk and isPayYhj are Strings, not booleans, so their getters use get
     * rather than is. Their values must be compared as text.
     */
    private String isPayHb;
    private String isPayTjb;
    private String isPayXyk;
    private String isPayYhj;
    /**
     * maxPrice and minPrice are set separately as Strings, and no ordering is kept between them.
     */
    private String maxPrice;
    private String minPrice;
    private String orderSellerId;
    private int platform;
    private String postagePayer;
    private String searchWord;
    private String sendCity;
    private String shopName;
    /**
     * sortby is all lower case, so its accessors are getSortby and setSortby. favcount follows the
     * same pattern.
     */
    private String sortby;
    private String chat;
    /**
     * isPostage is an int, while the other is-prefixed fields are Strings. Its getter therefore
     * returns an int, and an unset value reads as 0.
     */
    private int isPostage;
    /**
     * commentRemark also appears in OrderBuyerModel. The two are separate fields with no link
     * between them.
     */
    private String commentRemark;


    /**
     * The accessors start with openType and commentRemark, then roughly follow the field order, so
     * search by name rather than position.
     */
    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getCommentRemark() {
        return commentRemark;
    }

    public void setCommentRemark(String commentRemark) {
        this.commentRemark = commentRemark;
    }

    public String getComPic() {
        return comPic;
    }

    public void setComPic(String comPic) {
        this.comPic = comPic;
    }

    public String getComUrl() {
        return comUrl;
    }

    public void setComUrl(String comUrl) {
        this.comUrl = comUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getComDetail() {
        return comDetail;
    }

    public void setComDetail(String comDetail) {
        this.comDetail = comDetail;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComPics() {
        return comPics;
    }

    public void setComPics(String comPics) {
        this.comPics = comPics;
    }

    public String getComPrice() {
        return comPrice;
    }

    public void setComPrice(String comPrice) {
        this.comPrice = comPrice;
    }

    public String getComSpec() {
        return comSpec;
    }

    public void setComSpec(String comSpec) {
        this.comSpec = comSpec;
    }

    public String getDiscountService() {
        return discountService;
    }

    public void setDiscountService(String discountService) {
        this.discountService = discountService;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFavcount() {
        return favcount;
    }

    public void setFavcount(String favcount) {
        this.favcount = favcount;
    }

    public String getIsPayHb() {
        return isPayHb;
    }

    public void setIsPayHb(String isPayHb) {
        this.isPayHb = isPayHb;
    }

    public String getIsPayTjb() {
        return isPayTjb;
    }

    public void setIsPayTjb(String isPayTjb) {
        this.isPayTjb = isPayTjb;
    }

    public String getIsPayXyk() {
        return isPayXyk;
    }

    public void setIsPayXyk(String isPayXyk) {
        this.isPayXyk = isPayXyk;
    }

    public String getIsPayYhj() {
        return isPayYhj;
    }

    public void setIsPayYhj(String isPayYhj) {
        this.isPayYhj = isPayYhj;
    }

    public int getIsPostage() {
        return isPostage;
    }

    /**
     * setIsPostage stores any int as given. No allowed values are defined here.
     */
    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getOrderSellerId() {
        return orderSellerId;
    }

    public void setOrderSellerId(String orderSellerId) {
        this.orderSellerId = orderSellerId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getPostagePayer() {
        return postagePayer;
    }

    public void setPostagePayer(String postagePayer) {
        this.postagePayer = postagePayer;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSortby() {
        return sortby;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }
}
