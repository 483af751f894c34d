/*
 * Holds one goods item as private fields (identifiers, titles, image, prices, the quan-prefixed
 * fields, links and counters), exposed through plain getters and setters with no logic between
 * them. The class carries the @Parcelable annotation from com.baoyz.pg. It also defines four
 * string constants for sort orders. WishData keeps a list of these objects, so one instance can
 * appear both on its own and inside a wish.
 */
package com.dalvivia.tiantianling.model;

import com.baoyz.pg.Parcelable;

@Parcelable
public class GoodsData {
    /**
     * Identifiers come in two forms: id is a long while goodsid and did are Strings, so comparing
     * them needs a conversion of one form to the other.
     */
    private long id;
    private String goodsid;
    private String did;
    private String title;
    /**
     * The accessors for this field are getDTitle and setDTitle. Under JavaBeans naming, a property
     * whose first two letters are upper case keeps its case, so bean-based tools see DTitle while
     * field-based tools see dTitle.
     */
    private String dTitle;
    private String pic;
    private long cid;
    /**
     * Both prices are doubles, so sums and differences carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters when a result is shown or tested for equality.
     */
    private double orgPrice;
    private double price;
    /**
     * Flags such as istmall and recommend are ints rather than booleans. An unset one reads 0, and
     * the setters store any other value exactly as given.
     */
    private int istmall;
    private int salesNum;
    private String dsr;
    private long sellerid;
    private String introduce;
    /**
     * quanPrice is an int while price and orgPrice are doubles. In mixed arithmetic Java widens
     * the int, so 19.9 - 5 yields a double of about 14.9, not an int.
     */
    private int quanPrice;
    private long quanTime;
    private String quanId;
    private int quanSurplus;
    private int quanReceive;
    private String quanMLink;
    private String quanCondition;
    private String aliClick;
    private int priority;
    private long createTime;
    private int recommend;
    private String tblink;
    private String saletimeStr;
    private double returnMoney;
    private double shareMoney;

    public double getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
    }

    public double getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(double shareMoney) {
        this.shareMoney = shareMoney;
    }

    public String getSaletimeStr() {
        return saletimeStr;
    }

    public void setSaletimeStr(String saletimeStr) {
        this.saletimeStr = saletimeStr;
    }

    public String getTblink() {
        return tblink;
    }

    public void setTblink(String tblink) {
        this.tblink = tblink;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDTitle() {
        return dTitle;
    }

    public void setDTitle(String dTitle) {
        this.dTitle = dTitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public void setOrgPrice(double orgPrice) {
        this.orgPrice = orgPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIstmall() {
        return istmall;
    }

    public void setIstmall(int istmall) {
        this.istmall = istmall;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public long getSellerid() {
        return sellerid;
    }

    public void setSellerid(long sellerid) {
        this.sellerid = sellerid;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getQuanId() {
        return quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public int getQuanPrice() {
        return quanPrice;
    }

    public void setQuanPrice(int quanPrice) {
        this.quanPrice = quanPrice;
    }

    public long getQuanTime() {
        return quanTime;
    }

    public void setQuanTime(long quanTime) {
        this.quanTime = quanTime;
    }

    public int getQuanSurplus() {
        return quanSurplus;
    }

    public void setQuanSurplus(int quanSurplus) {
        this.quanSurplus = quanSurplus;
    }

    public int getQuanReceive() {
        return quanReceive;
    }

    public void setQuanReceive(int quanReceive) {
        this.quanReceive = quanReceive;
    }

    public String getQuanCondition() {
        return quanCondition;
    }

    public void setQuanCondition(String quanCondition) {
        this.quanCondition = quanCondition;
    }

    public String getQuanMLink() {
        return quanMLink;
    }

    public void setQuanMLink(String quanMLink) {
        this.quanMLink = quanMLink;
    }

    public String getAliClick() {
        return aliClick;
    }

    public void setAliClick(String aliClick) {
        this.aliClick = aliClick;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * String values for sort orders: price ascending or descending, by sales, and by newest. No
     * field of this class holds them; they are public static so other code can reference them
     * without an instance.
     */
    public static final String KEY_PRICE_SORT_ASC = "asc";
    public static final String KEY_PRICE_SORT_DESC = "desc";
    public static final String KEY_SORT_SALE = "sale";
    public static final String KEY_SORT_NEW = "new";
}
