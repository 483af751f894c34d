/*
 * Groups a named wish with tags, a price range, a reminder flag, timestamps and a list of
 * GoodsData items. All of these are plain fields with getters and setters and no checks between
 * them.
 */
package com.dalvivia.tiantianling.model;

import java.util.List;

public class WishData {
    private String name;
    private String tags;
    /**
     * Nothing keeps pricemin at or below pricemax; the setters accept any pair, so a range such as
     * 50 to 10 is stored as given.
     */
    private double pricemin;
    private double pricemax;
    private int remind;
    private int updateFlag;
    /**
     * productCount is set on its own and is not derived from products, so it can differ from
     * products.size(). An unset list stays null while the count reads 0.
     */
    private int productCount;
    private long id;
    private long createTime;
    private long updateTime;
    private long userid;
    private List<GoodsData> products;

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * products.
     */
    public List<GoodsData> getProducts() {
        return products;
    }

    public void setProducts(List<GoodsData> products) {
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public double getPricemin() {
        return pricemin;
    }

    public void setPricemin(double pricemin) {
        this.pricemin = pricemin;
    }

    public double getPricemax() {
        return pricemax;
    }

    public void setPricemax(double pricemax) {
        this.pricemax = pricemax;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        this.updateFlag = updateFlag;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
