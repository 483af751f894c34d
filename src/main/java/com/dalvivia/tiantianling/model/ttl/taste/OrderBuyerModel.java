/*
 * Holds the buyer side of one order as a flat mutable bean. It carries ids linking to the seller
 * order and shop, a set of time fields, money values kept as Strings, an int gold and an int
 * status, and comment and cancel text. Each field is read and written only through its own getter
 * and setter, with no checks, defaults or links between fields. Every rule about valid values
 * therefore lives in the code that fills or reads this object.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

public class OrderBuyerModel {
    /**
     * commentType and status are plain ints, so an absent value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int commentType;
    private String evaluateAuditMsg;
    private String cancelType;
    /**
     * opBeginTime, opEndTime and sysTime are longs, while cartTime, createTime and the other time
     * fields below are Strings. Comparing the two kinds needs a conversion outside this class, and
     * unset longs read as 0.
     */
    private long opBeginTime;
    private long opEndTime;
    /**
     * The id fields here are Strings, unlike WingDetailModel, whose userid is an int.
     */
    private String bindBuyerId;
    private String cancelReason;
    private String cancelTime;
    /**
     * cartImages and favImages each hold a single String. How several images, if any, are packed
     * into one value is not decided here.
     */
    private String cartImages;
    private String cartTime;
    private String createTime;
    private String endCartTime;
    private String endFavTime;
    private String expiresTime;
    private String favImages;
    private String favTime;
    /**
     * gold is an int, while money, postMoney and backMoney are Strings, so only gold can be used
     * in arithmetic without parsing. An int holds values up to 2147483647.
     */
    private int gold;
    /**
     * The field and its accessors are spelled imie (getImie, setImie). Keep that spelling when
     * matching this property by name.
     */
    private String imie;
    private String ip;
    private String money;
    private String openTime;
    /**
     * orderBuyerId, orderSellerId and orderSellerPayId are separate String ids. orderSellerId is
     * the field name shared with OrderModel and OrderSellerModel.
     */
    private String orderBuyerId;
    private String orderSellerId;
    private String orderSellerPayId;
    private String postMoney;
    private String sellUserid;
    private String shopId;
    private String shopName;
    private String userid;
    private int status;
    private String commentText;
    private String backMoney;
    /**
     * isGoldApply is a String, not a boolean, so its getter is getIsGoldApply rather than a
     * bean-style is accessor. Any flag value it holds must be compared as text.
     */
    private String isGoldApply;
    private String commentRemark;
    private long sysTime;

    /**
     * The accessors are not in field order. The first few cover fields declared near the end of
     * the list, so search by name rather than position.
     */
    public String getIsGoldApply() {
        return isGoldApply;
    }

    public void setIsGoldApply(String isGoldApply) {
        this.isGoldApply = isGoldApply;
    }

    public String getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(String backMoney) {
        this.backMoney = backMoney;
    }

    public String getCommentRemark() {
        return commentRemark;
    }

    public void setCommentRemark(String commentRemark) {
        this.commentRemark = commentRemark;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getEvaluateAuditMsg() {
        return evaluateAuditMsg;
    }

    public void setEvaluateAuditMsg(String evaluateAuditMsg) {
        this.evaluateAuditMsg = evaluateAuditMsg;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public long getOpBeginTime() {
        return opBeginTime;
    }

    public void setOpBeginTime(long opBeginTime) {
        this.opBeginTime = opBeginTime;
    }

    public long getOpEndTime() {
        return opEndTime;
    }

    public void setOpEndTime(long opEndTime) {
        this.opEndTime = opEndTime;
    }

    public String getBindBuyerId() {
        return bindBuyerId;
    }

    public void setBindBuyerId(String bindBuyerId) {
        this.bindBuyerId = bindBuyerId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCartImages() {
        return cartImages;
    }

    public void setCartImages(String cartImages) {
        this.cartImages = cartImages;
    }

    public String getCartTime() {
        return cartTime;
    }

    public void setCartTime(String cartTime) {
        this.cartTime = cartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndCartTime() {
        return endCartTime;
    }

    public void setEndCartTime(String endCartTime) {
        this.endCartTime = endCartTime;
    }

    public String getEndFavTime() {
        return endFavTime;
    }

    public void setEndFavTime(String endFavTime) {
        this.endFavTime = endFavTime;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getFavImages() {
        return favImages;
    }

    public void setFavImages(String favImages) {
        this.favImages = favImages;
    }

    public String getFavTime() {
        return favTime;
    }

    public void setFavTime(String favTime) {
        this.favTime = favTime;
    }

    public int getGold() {
        return gold;
    }

    /**
     * setGold stores the int exactly as given, including negative values.
     */
    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(String orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public String getOrderSellerId() {
        return orderSellerId;
    }

    public void setOrderSellerId(String orderSellerId) {
        this.orderSellerId = orderSellerId;
    }

    public String getOrderSellerPayId() {
        return orderSellerPayId;
    }

    public void setOrderSellerPayId(String orderSellerPayId) {
        this.orderSellerPayId = orderSellerPayId;
    }

    public String getPostMoney() {
        return postMoney;
    }

    public void setPostMoney(String postMoney) {
        this.postMoney = postMoney;
    }

    public String getSellUserid() {
        return sellUserid;
    }

    public void setSellUserid(String sellUserid) {
        this.sellUserid = sellUserid;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getStatus() {
        return status;
    }

    /**
     * setStatus accepts any int. Unlike OrderModel, this class defines no named status constants
     * to compare against.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
