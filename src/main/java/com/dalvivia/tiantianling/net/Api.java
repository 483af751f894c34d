/*
 * Declares every server endpoint as a Retrofit method that returns an RxJava 1 Observable;
 * HttpManager builds the one implementation, and callers subscribe with a BaseDataSubscriber so a
 * success code reaches onDataNext and any other code reaches the error handler. Nothing is sent
 * until an Observable is subscribed, and each new subscription sends the request again. Replies
 * are parsed by the fastjson converter into the declared result class. A @Field whose value is
 * null is left out of the form, while a null key or value in a @FieldMap makes Retrofit throw
 * instead of sending, so map-based callers must fill every entry they add.
 */
package com.dalvivia.tiantianling.net;

import com.dalvivia.tiantianling.model.BankResult;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.IMUserSigResult;
import com.dalvivia.tiantianling.model.PlaceResult;
import com.dalvivia.tiantianling.model.QiNiuPicResult;
import com.dalvivia.tiantianling.model.VersionResult;
import com.dalvivia.tiantianling.model.ttl.find.ApplyTryResult;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeSearchResult;
import com.dalvivia.tiantianling.model.ttl.find.TryGoodDetailResult;
import com.dalvivia.tiantianling.model.ttl.goods.ListFilterSortModel;
import com.dalvivia.tiantianling.model.ttl.goods.ListGoodsSortModel;
import com.dalvivia.tiantianling.model.ttl.home.AdDataResult;
import com.dalvivia.tiantianling.model.ttl.home.FileGetTokenResult;
import com.dalvivia.tiantianling.model.ttl.home.ProjectResult;
import com.dalvivia.tiantianling.model.ttl.login.WxBindPhoneResult;
import com.dalvivia.tiantianling.model.ttl.mine.CollectionListResult;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintCenterResult;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintDetailResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.mine.ShopLikeKindResult;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailResult;
import com.dalvivia.tiantianling.model.ttl.mine.WithDrawInfoResult;
import com.dalvivia.tiantianling.model.ttl.search.ListKeyWordModel;
import com.dalvivia.tiantianling.model.ttl.taste.AppPromptResult;
import com.dalvivia.tiantianling.model.ttl.taste.ListOrderModel;
import com.dalvivia.tiantianling.model.ttl.taste.OrderCountModel;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

/**
 * The server's API. Every call is a POST to "api/" plus the method name, relative to
 * ApiConstant.BASE_URL; arguments go as form fields (a map argument as one field per entry), the
 * picture upload as a multipart form. The signed-in user's identity is added to every request by
 * HttpManager. Each reply is a JSON object with "code" (1000 = success), "message" and "data".
 */
public interface Api {

    // ---- start, login and register ----

    /** phoneType 1 = Android. */
    @FormUrlEncoded
    @POST("api/checkUpdate")
    Observable<VersionResult> checkUpdate(@Field("phoneType") int phoneType);

    /** The launch ad: a list of at most one AdDataModel. */
    @POST("api/getAdData")
    Observable<AdDataResult> getAdData();

    /**
     * Third-party sign-in by openid and unionid with the profile's avatar and nickname; the reply
     * carries a new session, and any null argument is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<RegisterBackResult> login(@Field("openid") String openid, @Field("headImage") String headImage,
                                         @Field("phoneType") String phoneType, @Field("phoneMessage") String phoneMessage,
                                         @Field("imie") String imie, @Field("nickname") String nickname,
                                         @Field("unionid") String unionid);

    /**
     * Sign-in by mobile and pwd; phoneType is a String here but an int in checkUpdate, and both
     * reach the server as the same form text, e.g. 1 and "1" both become "1".
     */
    @FormUrlEncoded
    @POST("api/phoneLogin")
    Observable<RegisterBackResult> phoneLogin(@Field("mobile") String mobile, @Field("pwd") String pwd,
                                              @Field("phoneMessage") String phoneMessage, @Field("imie") String imie,
                                              @Field("phoneType") String phoneType);

    /** Fields mobile, smscode, pwd, phoneType, imie, phoneMessage and optional inviteCode. */
    @FormUrlEncoded
    @POST("api/ttlPhoneRegister")
    Observable<RegisterBackResult> ttlPhoneRegister(@FieldMap HashMap<String, Object> fields);

    /** type 1 = register, 2 = forgotten password, 3 = bind phone. */
    @FormUrlEncoded
    @POST("api/getSmsCode")
    Observable<BaseResult> getSmsCode(@Field("type") String type, @Field("mobile") String mobile,
                                      @Field("picCode") String picCode, @Field("imie") String imie);

    /**
     * Sets a new pwd once smscode is accepted and replies with a session just as login does; the
     * code is the one getSmsCode sends with type 2.
     */
    @FormUrlEncoded
    @POST("api/forgetPassNext")
    Observable<RegisterBackResult> forgetPassNext(@Field("mobile") String mobile, @Field("smscode") String smscode,
                                                  @Field("pwd") String pwd);

    /** Fields mobile, smscode, pwd, openid, unionid, nickname, headImage and optional inviteCode. */
    @FormUrlEncoded
    @POST("api/bindPhoneNum")
    Observable<WxBindPhoneResult> bindPhoneNum(@FieldMap HashMap<String, String> fields);

    /**
     * Sends no fields: the server can tell whose profile to return only from the userid and
     * sessionKey headers, and without a signed-in user the request names nobody.
     */
    @POST("api/getUserInfo")
    Observable<MineDataResult> getUserInfo();

    /**
     * Unlike most calls, userid also goes as a form field, besides the header HttpManager adds.
     */
    @FormUrlEncoded
    @POST("api/getIMUserSig")
    Observable<IMUserSigResult> getIMUserSig(@Field("userid") String userid);

    /**
     * Asks for the help text stored under tag, the kind of text AppPromptModel holds as content.
     */
    @FormUrlEncoded
    @POST("api/appPrompt")
    Observable<AppPromptResult> appPrompt(@Field("tag") String tag);

    /**
     * Sends only productid; the reply is a bare BaseResult, so success is judged by its code
     * alone.
     */
    @FormUrlEncoded
    @POST("api/commitOrder")
    Observable<BaseResult> commitOrder(@Field("productid") String productid);

    // ---- home, find and search ----

    @POST("api/getHomeData")
    Observable<com.dalvivia.tiantianling.model.ttl.home.HomeModel> getHomeData();

    @POST("api/getFileUploadToken")
    Observable<FileGetTokenResult> getFileUploadToken();

    @POST("api/getGoodsSort")
    Observable<ListGoodsSortModel> getGoodsSort();

    @POST("api/getFilterSort")
    Observable<ListFilterSortModel> getFilterSort();

    /** Fields category_id, type, min_price, max_price, is_postage, is_apply, userid, pageIndex, pageSize. */
    @FormUrlEncoded
    @POST("api/queryGoodByKey")
    Observable<GoodTypeSearchResult> queryGoodByKey(@FieldMap HashMap<String, Object> fields);

    /** Fields special_id and the same filter and paging fields as queryGoodByKey. */
    @FormUrlEncoded
    @POST("api/specialGood")
    Observable<ProjectResult> specialGood(@FieldMap HashMap<String, Object> fields);

    /** Fields keywords and the same filter fields as queryGoodByKey. */
    @FormUrlEncoded
    @POST("api/searchGoods")
    Observable<GoodTypeSearchResult> searchGoods(@FieldMap HashMap<String, String> fields);

    @POST("api/getSearchKeyWord")
    Observable<ListKeyWordModel> getSearchKeyWord();

    /**
     * The orderSellerId field sent here is the same one collection, cancelCollection, applyTry and
     * wingConvert send, so one id a caller holds serves all five calls.
     */
    @FormUrlEncoded
    @POST("api/tryGoodDetail")
    Observable<TryGoodDetailResult> tryGoodDetail(@Field("orderSellerId") String orderSellerId);

    /**
     * Adds the item to the user's collection; cancelCollection undoes it with the same id, and
     * collectionList pages through the result.
     */
    @FormUrlEncoded
    @POST("api/collection")
    Observable<BaseResult> collection(@Field("orderSellerId") String orderSellerId);

    @FormUrlEncoded
    @POST("api/cancelCollection")
    Observable<BaseResult> cancelCollection(@Field("orderSellerId") String orderSellerId);

    /**
     * Applies for the trial; imie is sent again here as at login, and the ApplyTryResult reply
     * type is shared with wingConvert.
     */
    @FormUrlEncoded
    @POST("api/applyTry")
    Observable<ApplyTryResult> applyTry(@Field("orderSellerId") String orderSellerId, @Field("imie") String imie);

    /**
     * Same reply as applyTry but adds specialId, which specialGood's map spells special_id; the
     * two spellings differ and each must be kept as written.
     */
    @FormUrlEncoded
    @POST("api/wingConvert")
    Observable<ApplyTryResult> wingConvert(@Field("orderSellerId") String orderSellerId,
                                           @Field("specialId") String specialId);

    /** type 2 = provinces, 3 = cities, 4 = districts of parentId. */
    @FormUrlEncoded
    @POST("api/getPlaceList")
    Observable<PlaceResult> getPlaceList(@Field("type") int type, @Field("parentId") long parentId);

    @POST("api/getNoticeMessage")
    Observable<com.dalvivia.tiantianling.model.ttl.notice.NoticeModel> getNoticeMessage();

    // ---- trial orders ----

    @POST("api/getOrderCounts")
    Observable<OrderCountModel> getOrderCounts();

    /**
     * Paged list for one type; all three fields go as strings, so callers format the numbers
     * themselves, e.g. page 2 of size 10 as "2" and "10".
     */
    @FormUrlEncoded
    @POST("api/getOrderList")
    Observable<ListOrderModel> getOrderList(@Field("type") String type, @Field("pageIndex") String pageIndex,
                                            @Field("pageSize") String pageSize);

    /** Fields orderBuyerId, cancelType, reason. */
    @FormUrlEncoded
    @POST("api/cancelOrder")
    Observable<BaseResult> cancelOrder(@FieldMap HashMap<String, String> fields);

    /**
     * Takes orderId, the same field addCart, addFav, orderSubmit, commitPreComment, commitComment
     * and addAppeal send for the later trial steps.
     */
    @FormUrlEncoded
    @POST("api/getTasteDetail")
    Observable<TasteModel> getTasteDetail(@Field("orderId") String orderId);

    /**
     * cartImages is a single String, so any list of pictures has to be joined into it by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/addCart")
    Observable<BaseResult> addCart(@Field("orderId") String orderId, @Field("cartImages") String cartImages);

    /**
     * Same shape as addCart, with the pictures joined into favImages.
     */
    @FormUrlEncoded
    @POST("api/addFav")
    Observable<BaseResult> addFav(@Field("orderId") String orderId, @Field("favImages") String favImages);

    /**
     * money and postMoney are text, so the caller formats the amounts; img is one string and
     * tbOrderId is sent as given.
     */
    @FormUrlEncoded
    @POST("api/orderSubmit")
    Observable<BaseResult> orderSubmit(@Field("img") String img, @Field("orderId") String orderId,
                                       @Field("money") String money, @Field("postMoney") String postMoney,
                                       @Field("tbOrderId") String tbOrderId);

    /**
     * commentType and content travel with the pictures in imgs; commitComment below sends only
     * orderId and imgs.
     */
    @FormUrlEncoded
    @POST("api/commitPreComment")
    Observable<BaseResult> commitPreComment(@Field("orderId") String orderId, @Field("commentType") String commentType,
                                            @Field("content") String content, @Field("imgs") String imgs);

    @FormUrlEncoded
    @POST("api/commitComment")
    Observable<BaseResult> commitComment(@Field("orderId") String orderId, @Field("imgs") String imgs);

    /** type "0", or "1" when sent again from a complaint's detail. */
    @FormUrlEncoded
    @POST("api/addAppeal")
    Observable<BaseResult> addAppeal(@Field("orderId") String orderId, @Field("beAppealUserId") String beAppealUserId,
                                     @Field("appealType") String appealType, @Field("content") String content,
                                     @Field("type") String type, @Field("imgs") String imgs);

    // ---- mine ----

    @POST("api/withDrawInfo")
    Observable<WithDrawInfoResult> withDrawInfo();

    /**
     * Empty POST that returns only a status; getMoney below is the call that takes an smscode.
     */
    @POST("api/getMoneyCode")
    Observable<BaseResult> getMoneyCode();

    /**
     * Carries only smscode; no amount or account field is sent with it.
     */
    @FormUrlEncoded
    @POST("api/getMoney")
    Observable<BaseResult> getMoney(@Field("smscode") String smscode);

    /**
     * Shares WingDetailResult with wingDetail, so both lists parse alike; paging fields are
     * strings as in getOrderList.
     */
    @FormUrlEncoded
    @POST("api/moneyDetail")
    Observable<WingDetailResult> moneyDetail(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api/wingDetail")
    Observable<WingDetailResult> wingDetail(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Paged list of the items collection adds, with the same string paging fields.
     */
    @FormUrlEncoded
    @POST("api/collectionList")
    Observable<CollectionListResult> collectionList(@Field("pageIndex") String pageIndex,
                                                    @Field("pageSize") String pageSize);

    /**
     * Feedback text with any pictures joined into the one imgs string, as the trial calls do.
     */
    @FormUrlEncoded
    @POST("api/suggestBack")
    Observable<BaseResult> suggestBack(@Field("content") String content, @Field("imgs") String imgs);

    /** Multipart: the picture as part "filename" and the storage bucket name as part "bucket". */
    @Multipart
    @POST("api/upLoadPic")
    Observable<QiNiuPicResult> upLoadPic(@Part MultipartBody.Part file, @Part("bucket") RequestBody bucket);

    /**
     * Sends headImage as a form string, not file bytes; pictures themselves go up through
     * upLoadPic's multipart form.
     */
    @FormUrlEncoded
    @POST("api/editAvatar")
    Observable<BaseResult> editAvatar(@Field("headImage") String headImage);

    /**
     * The same openid, nickname, headImage and unionid fields as login, sent for a user who is
     * already signed in.
     */
    @FormUrlEncoded
    @POST("api/bindWx")
    Observable<BaseResult> bindWx(@Field("openid") String openid, @Field("nickname") String nickname,
                                  @Field("headImage") String headImage, @Field("unionid") String unionid);

    /**
     * qq goes as text; UserInfoModel's qqIsCanUpdate tells whether it may still be changed.
     */
    @FormUrlEncoded
    @POST("api/bindQq")
    Observable<BaseResult> bindQq(@Field("qq") String qq);

    @POST("api/shopLikeKind")
    Observable<ShopLikeKindResult> shopLikeKind();

    /** bindBuyerId is left out for a new binding. */
    @FormUrlEncoded
    @POST("api/bindTbAccount")
    Observable<BaseResult> bindTbAccount(@Field("account") String account, @Field("taobaoLevel") String taobaoLevel,
                                         @Field("auditImg") String auditImg, @Field("tbcategory") String tbcategory,
                                         @Field("tborderid") String tborderid, @Field("bindBuyerId") String bindBuyerId);

    /**
     * The only call typed as BaseResult<Object>, so its data is parsed as a generic object rather
     * than a model class.
     */
    @FormUrlEncoded
    @POST("api/realNameAuth")
    Observable<BaseResult<Object>> realNameAuth(@Field("pic") String pic, @Field("idcard") String idcard,
                                                @Field("name") String name);

    @POST("api/getBankList")
    Observable<BankResult> getBankList();

    /**
     * province and city go as text, not the numeric ids getPlaceList takes as parentId.
     */
    @FormUrlEncoded
    @POST("api/bindBank")
    Observable<BaseResult> bindBank(@Field("bankName") String bankName, @Field("branchName") String branchName,
                                    @Field("cardNo") String cardNo, @Field("province") String province,
                                    @Field("city") String city, @Field("code") String code);

    /** type 0 = complaints I started, 1 = complaints against me. */
    @FormUrlEncoded
    @POST("api/complaintCenter")
    Observable<ComplaintCenterResult> complaintCenter(@Field("userid") String userid, @Field("appSign") String appSign,
                                                      @Field("type") String type, @Field("pageIndex") String pageIndex,
                                                      @Field("pageSize") String pageSize);

    /**
     * Takes orderBuyerId as a String, while replyComplaint and endComplaint take it as a Long.
     */
    @FormUrlEncoded
    @POST("api/complaintDetail")
    Observable<ComplaintDetailResult> complaintDetail(@Field("orderBuyerId") String orderBuyerId);

    /** replyRole 1 on a complaint I started, 2 on one against me. */
    @FormUrlEncoded
    @POST("api/replyComplaint")
    Observable<BaseResult> replyComplaint(@Field("orderBuyerId") Long orderBuyerId,
                                          @Field("replyContent") String replyContent,
                                          @Field("replyRole") String replyRole);

    /**
     * A null orderBuyerId is dropped from the form, so the request then names no complaint.
     */
    @FormUrlEncoded
    @POST("api/endComplaint")
    Observable<BaseResult> endComplaint(@Field("orderBuyerId") Long orderBuyerId);

    /**
     * String orderBuyerId like complaintDetail; only replyComplaint and endComplaint use the boxed
     * Long.
     */
    @FormUrlEncoded
    @POST("api/byPlatform")
    Observable<BaseResult> byPlatform(@Field("orderBuyerId") String orderBuyerId);
}
