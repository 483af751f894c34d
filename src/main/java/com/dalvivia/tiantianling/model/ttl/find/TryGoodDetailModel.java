/*
 * Serializable record of one item's details: counts, prices, shop and city fields, postage and
 * payment flags, order ids and search settings, all as plain fields with getters and setters.
 * Every field is a primitive or a String, so default Java serialization covers all of them. A
 * field of a type that is not Serializable would make writing this object throw
 * NotSerializableException. TryGoodDetailResult carries one instance as its data.
 */
package com.dalvivia.tiantianling.model.ttl.find;

import java.io.Serializable;

public class TryGoodDetailModel implements Serializable{
    /**
     * Counts are split across types: applyCount, leftCount and allLeftCount are Strings, while
     * buyCount, favcount and totalCount are ints. Arithmetic on the String ones needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String applyCount;
    /**
     * Prices take three forms: acerPrice is a long, maxPrice and minPrice are ints, and comPrice
     * is a String. Comparing them needs a conversion, and only the text in comPrice can hold a
     * fractional part.
     */
    private long acerPrice;
    private int buyCount;
    private String categoryName;
    private int chat;
    private String comDetail;
    private String comName;
    private String comPics;
    private String comPrice;
    private String comSpec;
    private String discountService;
    /**
     * endTime is a long with no stated unit; the class neither converts it nor checks it against
     * the current time.
     */
    private long endTime;
    private int favcount;
    private int favorite;
    /**
     * isApply is a String, unlike the other is-prefixed fields, which are ints. Code testing it
     * must compare text, and its unset value is null, where the int flags read 0.
     */
    private String isApply;
    private String leftCount;
    private String allLeftCount;
    private int isCanOpen;
    /**
     * The isPay flags and isPostage are ints. An unset one reads 0, and the setters store any
     * value unchanged, not just 0 or 1.
     */
    private int isPayHb;
    private int isPayTjb;
    private int isPayXyk;
    private int isPayYhj;
    private int isPostage;
    private int maxPrice;
    private int minPrice;
    /**
     * orderBuyerId is a String here but a long in ApplyTryModel. Copying between them needs
     * Long.parseLong or String.valueOf, and parsing throws NumberFormatException on non-numeric
     * text.
     */
    private String orderBuyerId;
    private String orderSellerId;
    /**
     * platform and postagePayer are ints whose values the class never checks; any int, including a
     * negative one, is stored as given.
     */
    private int platform;
    private int postagePayer;
    private String searchWord;
    private String sendCity;
    private String shopName;
    /**
     * sortby is free text; the setter does not check it against the sort keys that GoodsData
     * defines.
     */
    private String sortby;
    private int totalCount;

    public int getIsCanOpen() {
        return isCanOpen;
    }

    public void setIsCanOpen(int isCanOpen) {
        this.isCanOpen = isCanOpen;
    }

    public String getAllLeftCount() {
        return allLeftCount;
    }

    public void setAllLeftCount(String allLeftCount) {
        this.allLeftCount = allLeftCount;
    }

    public String getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(String orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public String getIsApply() {
        return isApply;
    }

    public void setIsApply(String isApply) {
        this.isApply = isApply;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public void setFavorite(int favorite){
        this.favorite = favorite;
    }

    public int getFavorite(){
        return favorite;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public long getAcerPrice() {
        return acerPrice;
    }

    public void setAcerPrice(long acerPrice) {
        this.acerPrice = acerPrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getChat() {
        return chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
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

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFavcount() {
        return favcount;
    }

    public void setFavcount(int favcount) {
        this.favcount = favcount;
    }

    public int getIsPayHb() {
        return isPayHb;
    }

    public void setIsPayHb(int isPayHb) {
        this.isPayHb = isPayHb;
    }

    public int getIsPayTjb() {
        return isPayTjb;
    }

    public void setIsPayTjb(int isPayTjb) {
        this.isPayTjb = isPayTjb;
    }

    public int getIsPayXyk() {
        return isPayXyk;
    }

    public void setIsPayXyk(int isPayXyk) {
        this.isPayXyk = isPayXyk;
    }

    public int getIsPayYhj() {
        return isPayYhj;
    }

    public void setIsPayYhj(int isPayYhj) {
        this.isPayYhj = isPayYhj;
    }

    public int getIsPostage() {
        return isPostage;
    }

    public void setIsPostage(int isPostage) {
        this.isPostage = isPostage;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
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

    public int getPostagePayer() {
        return postagePayer;
    }

    public void setPostagePayer(int postagePayer) {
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
