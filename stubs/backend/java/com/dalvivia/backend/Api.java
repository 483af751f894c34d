package com.dalvivia.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in (see BackendServer): its state, held in memory and seeded from
 * seed.json, and the app's API. Each public method taking a Call is the API method of that name
 * (POST api/<name>); it returns the reply's data or throws Fail with the reply's error code.
 * Amounts of money are kept in fen and sent as yuan text; times are epoch ms on the stand-in's
 * clock, which tests may move forward.
 */
final class Api {

    static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** Order statuses at which the user has a step to do. */
    private static final List<Integer> TO_DO = Arrays.asList(0, 1, 3, 5, 7);

    /** A refused request: its code and message are the reply. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its form fields, uploaded files and the signed-in user (null if none). */
    static final class Call {
        final Map<String, String> fields;
        final Map<String, byte[]> files;
        final JSONObject user;

        Call(Map<String, String> fields, Map<String, byte[]> files, JSONObject user) {
            this.fields = fields;
            this.files = files;
            this.user = user;
        }

        String str(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }

        String need(String name, String what) {
            String value = str(name);
            if (value.isEmpty()) throw new Fail(3001, "请填写" + what);
            return value;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JSONObject me() {
            if (user == null) throw new Fail(9002, "登录已失效，请重新登录");
            return user;
        }
    }

    final String base;
    final JSONObject seed;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, String> pictureCodes = new HashMap<>();
    final Map<Long, JSONObject> users = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> appeals = new LinkedHashMap<>();
    JSONObject version;
    JSONObject ad;
    long clockOffset;

    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<Long, JSONObject> goods = new LinkedHashMap<>();
    private final Map<String, JSONObject> specials = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[20];
    private long nextUserId = 100001, nextOrderId = 700001, nextId = 1;

    Api(String base) throws IOException {
        this.base = base;
        random.nextBytes(secret);
        InputStream in = Api.class.getResourceAsStream("seed.json");
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
        in.close();
        seed = JSON.parseObject(text.toString("UTF-8").replace("{base}", base));
        version = seed.getJSONObject("version");
        long now = now();
        JSONObject defaults = seed.getJSONObject("goodsDefaults");
        Map<String, String> categoryNames = new HashMap<>();
        for (Object c : seed.getJSONArray("categories")) {
            categoryNames.put(((JSONObject) c).getString("categoryId"), ((JSONObject) c).getString("categoryName"));
        }
        for (Object o : seed.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o;
            long id = g.getLongValue("orderSellerId");
            for (String key : defaults.keySet()) g.putIfAbsent(key, defaults.get(key));
            g.put("categoryName", categoryNames.get(g.getString("categoryId")));
            g.put("comPics", pic("g" + id + "-1") + "," + pic("g" + id + "-2"));
            g.put("comDetail", pic("g" + id + "-d1") + "," + pic("g" + id + "-d2"));
            g.put("endTime", now + g.getIntValue("endDays") * DAY);
            g.put("createTime", now + g.getIntValue("createDays") * DAY);
            goods.put(id, g);
        }
        for (Object o : seed.getJSONArray("specials")) specials.put(((JSONObject) o).getString("id"), (JSONObject) o);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Runs the API method named method; null when there is none. */
    JSONObject call(String method, Map<String, String> fields, Map<String, byte[]> parts, String userid, String sessionKey) {
        Method m;
        try {
            m = Api.class.getMethod(method, Call.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        Long id = sessionKey == null ? null : sessions.get(sessionKey);
        JSONObject user = id != null && String.valueOf(id).equals(userid) ? users.get(id) : null;
        JSONObject reply = new JSONObject();
        try {
            Object data = m.invoke(this, new Call(fields, parts, user));
            reply.put("code", 1000);
            reply.put("message", "成功");
            reply.put("data", data);
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof Fail)) throw new IllegalStateException(e.getCause());
            reply.put("code", ((Fail) e.getCause()).code);
            reply.put("message", e.getCause().getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    // ---- start, sign-in and register ----

    public Object checkUpdate(Call c) {
        return version;
    }

    /** The launch ad set with BackendServer.setAd, as a list of one; empty when there is none. */
    public Object getAdData(Call c) {
        JSONArray list = new JSONArray();
        if (ad != null) list.add(ad);
        return list;
    }

    /** WeChat sign-in: the openid must be bound to a phone (bindPhoneNum) first. */
    public Object login(Call c) {
        JSONObject u = userBy("openid", c.need("openid", "openid"));
        if (u == null) throw new Fail(3017, "请先绑定手机号");
        return signIn(u);
    }

    public Object phoneLogin(Call c) {
        JSONObject u = registered(c.need("mobile", "手机号"));
        if (!hash(c.str("pwd")).equals(u.getString("pwd"))) throw new Fail(3004, "密码错误");
        return signIn(u);
    }

    public Object ttlPhoneRegister(Call c) {
        String mobile = mobile(c);
        if (userBy("mobile", mobile) != null) throw new Fail(3002, "该手机号已注册");
        String pwd = password(c);
        JSONObject inviter = inviter(c);
        checkSms(mobile, "1", c.str("smscode"));
        return signIn(newUser(mobile, pwd, "", "", inviter));
    }

    /** type 1 register, 2 forgotten password, 3 bind phone; needs the picture code drawn for imie. */
    public Object getSmsCode(Call c) {
        String type = c.str("type"), mobile = mobile(c), imie = c.str("imie");
        String picture = pictureCodes.get(imie);
        if (picture == null || !picture.equals(c.str("picCode"))) throw new Fail(3034, "图片验证码错误");
        JSONObject u = userBy("mobile", mobile);
        if ("1".equals(type) && u != null) throw new Fail(3002, "该手机号已注册");
        if ("2".equals(type) && u == null) throw new Fail(3005, "该手机号未注册");
        if ("3".equals(type) && u != null && !u.getString("openid").isEmpty()) throw new Fail(3043, "该手机号已绑定其他微信");
        if (!Arrays.asList("1", "2", "3").contains(type)) throw new Fail(3001, "未知的验证码类型");
        pictureCodes.remove(imie);
        sendSms(mobile, type);
        return null;
    }

    public Object forgetPassNext(Call c) {
        JSONObject u = registered(mobile(c));
        String pwd = password(c);
        checkSms(u.getString("mobile"), "2", c.str("smscode"));
        u.put("pwd", hash(pwd));
        return null;
    }

    /** Binds a WeChat openid to the phone's account, making the account if there is none. */
    public Object bindPhoneNum(Call c) {
        String mobile = mobile(c), openid = c.need("openid", "openid");
        if (userBy("openid", openid) != null) throw new Fail(3041, "该微信已绑定其他手机号");
        String pwd = password(c);
        JSONObject u = userBy("mobile", mobile);
        if (u != null && !u.getString("openid").isEmpty()) throw new Fail(3043, "该手机号已绑定其他微信");
        JSONObject inviter = inviter(c);
        checkSms(mobile, "3", c.str("smscode"));
        if (u == null) {
            u = newUser(mobile, pwd, c.str("nickname"), c.str("headImage"), inviter);
        } else {
            u.put("pwd", hash(pwd));
        }
        u.put("openid", openid);
        u.put("unionid", c.str("unionid"));
        return signIn(u);
    }

    public Object getUserInfo(Call c) {
        JSONObject u = c.me();
        JSONObject info = pick(u, "inviteCode", "headImage", "nickname", "mobile", "qq", "openid", "mpopenid", "createTime", "qqIsCanUpdate");
        JSONObject account = new JSONObject();
        account.put("userid", u.getString("userid"));
        account.put("gold", u.getLongValue("gold"));
        account.put("money", yuan(u.getLongValue("money")));
        account.put("freezeMoney", yuan(u.getLongValue("freezeMoney")));
        account.put("totalGetMoney", u.getLongValue("totalGetMoney") / 100);
        JSONObject data = new JSONObject();
        data.put("favCount", String.valueOf(u.getJSONArray("collections").size()));
        int unauth = 0;
        for (Object b : u.getJSONArray("bindBuyer")) if (((JSONObject) b).getIntValue("status") == 1) unauth++;
        JSONObject card = u.getJSONObject("bindIdCard");
        if (card != null && card.getIntValue("idcardStatus") == 0) unauth++;
        data.put("unauthCount", String.valueOf(unauth));
        int open = 0;
        for (JSONObject a : appeals.values()) if (involves(a, u) && a.getIntValue("appealStatus") < 2) open++;
        data.put("appealCount", String.valueOf(open));
        data.put("userInfo", info);
        data.put("userAccount", account);
        data.put("bindIdCard", card);
        data.put("bindBank", u.get("bindBank"));
        data.put("bindBuyer", u.get("bindBuyer"));
        return data;
    }

    public Object getIMUserSig(Call c) {
        JSONObject u = c.me();
        if (!u.getString("userid").equals(c.str("userid"))) throw new Fail(3001, "用户不一致");
        JSONObject data = new JSONObject();
        long expires = now() / 1000 + 180 * 24 * 3600;
        data.put("userSig", u.getString("userid") + ":" + expires + ":" + sign(u.getString("userid") + ":" + expires));
        return data;
    }

    public Object appPrompt(Call c) {
        String content = seed.getJSONObject("prompts").getString(c.str("tag"));
        if (content == null) throw new Fail(3042, "暂无说明");
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    /** The launch ad's "buy" link: records the user's order for the ad's product. */
    public Object commitOrder(Call c) {
        JSONObject u = c.me();
        String product = c.need("productid", "商品");
        if (ad == null || !product.equals(ad.getString("productid"))) throw new Fail(3047, "活动已结束");
        u.getJSONArray("adOrders").add(product);
        return null;
    }

    // ---- home, find and search ----

    public Object getHomeData(Call c) {
        JSONObject home = seed.getJSONObject("home"), data = new JSONObject();
        data.put("banner", home.get("banner"));
        data.put("proList", home.get("proList"));
        JSONArray heads = new JSONArray();
        for (JSONObject o : newestFirst(orders.values())) {
            if (o.getIntValue("status") >= 3 && o.getIntValue("status") <= 10) {
                JSONObject g = goodsOf(o), head = pick(g, "comName", "comPrice");
                head.put("mobile", users.get(o.getLong("userid")).getString("mobile"));
                heads.add(head);
            }
        }
        heads.addAll(home.getJSONArray("heads"));
        data.put("heads", heads);
        data.put("newlists", goodsJson(goodsOfSpecial("7"), c.user));
        JSONArray special = new JSONArray();
        for (Object id : home.getJSONArray("special")) {
            JSONObject s = specials.get(id.toString()), row = pick(s, "id", "picUrl");
            row.put("specialSeller", goodsJson(goodsOfSpecial(s.getString("id")), c.user));
            special.add(row);
        }
        data.put("special", special);
        data.put("orderSeller", goodsJson(goods.values(), c.user));
        data.put("searchKeyword", seed.get("keywords"));
        return data;
    }

    public Object getFileUploadToken(Call c) {
        c.me();
        String policy = b64(("{\"scope\":\"ttl-files\",\"deadline\":" + (now() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
        JSONObject data = new JSONObject();
        data.put("uptoken", "ttl:" + sign(policy) + ":" + policy);
        data.put("host", base + "files");
        return data;
    }

    public Object getGoodsSort(Call c) {
        return seed.get("categories");
    }

    public Object getFilterSort(Call c) {
        return seed.get("filterSorts");
    }

    /** Goods of a category ("0" or none = all), filtered, sorted by type and paged. */
    public Object queryGoodByKey(Call c) {
        String category = c.str("category_id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            if (category.isEmpty() || "0".equals(category) || category.equals(g.getString("categoryId"))) list.add(g);
        }
        return goodsJson(page(filter(list, c), c), c.user);
    }

    public Object specialGood(Call c) {
        JSONObject s = specials.get(c.str("special_id"));
        if (s == null) throw new Fail(3044, "专题不存在");
        JSONObject data = new JSONObject();
        data.put("special", pick(s, "id", "title", "picUrl", "picUrlInner", "indexs"));
        data.put("spagelist", goodsJson(page(filter(goodsOfSpecial(s.getString("id")), c), c), c.user));
        return data;
    }

    public Object searchGoods(Call c) {
        String keywords = c.need("keywords", "关键词");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : goods.values()) {
            String text = g.getString("comName") + "," + g.getString("searchWord") + "," + g.getString("categoryName");
            if (text.contains(keywords)) list.add(g);
        }
        return goodsJson(filter(list, c), c.user);
    }

    public Object getSearchKeyWord(Call c) {
        return seed.get("keywords");
    }

    public Object tryGoodDetail(Call c) {
        return goodsJson(goodsBy(c.str("orderSellerId")), c.user);
    }

    public Object collection(Call c) {
        JSONArray collected = c.me().getJSONArray("collections");
        Long id = goodsBy(c.str("orderSellerId")).getLong("orderSellerId");
        if (collected.contains(id)) throw new Fail(3040, "已收藏过了");
        collected.add(0, id);
        return null;
    }

    public Object cancelCollection(Call c) {
        JSONArray collected = c.me().getJSONArray("collections");
        if (!collected.remove(goodsBy(c.str("orderSellerId")).getLong("orderSellerId"))) throw new Fail(3040, "还没有收藏");
        return null;
    }

    public Object applyTry(Call c) {
        return apply(c, false);
    }

    /** Exchange with gold: a sure win, paid with the goods' acerPrice in gold. */
    public Object wingConvert(Call c) {
        return apply(c, true);
    }

    /** type 2 provinces, 3 cities, 4 districts of parentId. */
    public Object getPlaceList(Call c) {
        JSONArray list = new JSONArray();
        for (Object o : seed.getJSONArray("places")) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("level") == c.num("type", 2) && p.getString("parentId").equals(c.str("parentId"))) list.add(p);
        }
        return list;
    }

    /** The newest system notice and the newest message to the user. */
    public Object getNoticeMessage(Call c) {
        JSONObject u = c.me(), data = new JSONObject(), notice = new JSONObject(), message = new JSONObject();
        JSONArray notices = seed.getJSONArray("notices");
        JSONObject last = notices.getJSONObject(notices.size() - 1);
        notice.put("last", last);
        JSONArray messages = u.getJSONArray("messages");
        message.put("last", messages.isEmpty() ? null : messages.get(messages.size() - 1));
        data.put("notice", notice);
        data.put("message", message);
        return data;
    }

    // ---- trial orders ----

    /** count1 waiting for the draw, count2 won, count3 with a step to do. */
    public Object getOrderCounts(Call c) {
        JSONObject data = new JSONObject();
        for (int tab = 1; tab <= 3; tab++) data.put("count" + tab, ordersOf(c.me(), String.valueOf(tab)).size());
        return data;
    }

    /** type "0" all, "1" waiting for the draw, "2" won, "3" with a step to do; 2002 when the page is empty. */
    public Object getOrderList(Call c) {
        List<JSONObject> page = page(ordersOf(c.me(), c.str("type")), c);
        if (page.isEmpty()) throw new Fail(2002, "暂无数据");
        JSONArray list = new JSONArray();
        for (JSONObject o : page) list.add(orderJson(o));
        return list;
    }

    public Object cancelOrder(Call c) {
        JSONObject o = myOrder(c, "orderBuyerId");
        if (o.getIntValue("status") > 3) throw new Fail(3048, "当前状态不能取消");
        o.put("status", 11);
        o.put("cancelType", c.str("cancelType"));
        o.put("cancelReason", c.str("reason"));
        o.put("cancelTime", String.valueOf(now()));
        return null;
    }

    public Object getTasteDetail(Call c) {
        JSONObject o = myOrder(c, "orderId"), g = goodsOf(o), data = new JSONObject();
        data.put("orderBuyer", orderJson(o));
        data.put("orderSeller", goodsJson(g, c.user));
        data.put("remainCount", String.valueOf(Math.max(0, g.getIntValue("drawCount") - count(g, false))));
        JSONArray prizes = new JSONArray();
        for (JSONObject w : newestFirst(orders.values())) {
            int status = w.getIntValue("status");
            if (w.getLong("orderSellerId").equals(g.getLong("orderSellerId")) && status >= 3 && status <= 10 && prizes.size() < 20) {
                JSONObject winner = users.get(w.getLong("userid")), prize = new JSONObject();
                prize.put("headImg", winner.getString("headImage"));
                prize.put("nickNameStr", winner.getString("nickname").isEmpty() ? mask(winner.getString("mobile")) : winner.getString("nickname"));
                prize.put("dateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(w.getLongValue("wonTime"))));
                prizes.add(prize);
            }
        }
        data.put("prizeList", prizes);
        return data;
    }

    public Object addCart(Call c) {
        JSONObject o = step(c, 0, 1);
        o.put("cartImages", c.str("cartImages"));
        o.put("cartTime", now());
        return null;
    }

    /** Allowed two minutes after addCart, when the seller has checked the cart. */
    public Object addFav(Call c) {
        JSONObject o = myOrder(c, "orderId");
        if (o.getIntValue("status") == 1 && now() - o.getLongValue("cartTime") < 2 * MINUTE) throw new Fail(3046, "加购审核中，请稍后再试");
        String images = c.need("favImages", "收藏截图");
        step(c, 1, "1".equals(o.getString("isGoldApply")) ? 3 : 2);
        o.put("favImages", images);
        o.put("favTime", String.valueOf(now()));
        if ("1".equals(o.getString("isGoldApply"))) o.put("wonTime", now());
        return null;
    }

    public Object orderSubmit(Call c) {
        JSONObject o = myOrder(c, "orderId");
        if (goodsOf(o).getIntValue("chat") == 1 && c.str("img").isEmpty()) throw new Fail(3001, "请上传聊天截图");
        String money = amount(c.need("money", "垫付金额")), postMoney = c.str("postMoney").isEmpty() ? "0.00" : amount(c.str("postMoney"));
        String tbOrderId = c.need("tbOrderId", "订单编号");
        step(c, 3, 4);
        o.put("money", money);
        o.put("postMoney", postMoney);
        o.put("tbOrderId", tbOrderId);
        o.put("chatImages", c.str("img"));
        return null;
    }

    public Object commitPreComment(Call c) {
        JSONObject o = myOrder(c, "orderId");
        String content = c.need("content", "预评价内容");
        int type = goodsOf(o).getIntValue("commentType");
        if ((type == 3 || type == 4) && c.str("imgs").isEmpty()) throw new Fail(3001, "请上传相关的截图");
        step(c, 5, 6);
        o.put("preComment", content);
        o.put("preCommentImages", c.str("imgs"));
        o.put("evaluateStatus", 0);
        return null;
    }

    public Object commitComment(Call c) {
        String images = c.need("imgs", "评价截图");
        step(c, 7, 8).put("commentImages", images);
        return null;
    }

    /** type "1" appeals again on a closed appeal; the appealed side is the order's seller. */
    public Object addAppeal(Call c) {
        JSONObject u = c.me(), o = myOrder(c, "orderId");
        JSONObject old = appeals.get(o.getString("orderBuyerId"));
        if (old != null && old.getIntValue("appealStatus") < 2) throw new Fail(3037, "该订单已有进行中的申诉");
        appeal(o, u.getLongValue("userid"), o.getLongValue("sellUserid"), c.need("appealType", "申诉类型"), c.need("content", "申诉说明"), c.str("imgs"));
        return null;
    }

    // ---- mine ----

    public Object withDrawInfo(Call c) {
        c.me();
        return seed.get("withdraw");
    }

    public Object getMoneyCode(Call c) {
        sendSms(c.me().getString("mobile"), "4");
        return null;
    }

    /** Withdraws all the money to the bound bank card, once a day, with the SMS code of getMoneyCode. */
    public Object getMoney(Call c) {
        JSONObject u = c.me();
        checkSms(u.getString("mobile"), "4", c.str("smscode"));
        if (u.get("bindBank") == null) throw new Fail(3038, "请先绑定银行卡");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now()));
        if (today.equals(u.getString("lastWithdrawDay"))) throw new Fail(3033, "今天已经提现过了，明日再来");
        long money = u.getLongValue("money");
        if (money < seed.getJSONObject("withdraw").getLongValue("limit") * 100) throw new Fail(3039, "余额不足最低提现金额");
        u.put("lastWithdrawDay", today);
        u.put("freezeMoney", u.getLongValue("freezeMoney") + money);
        addMoney(u, -money, "提现到" + u.getJSONObject("bindBank").getString("name"));
        return null;
    }

    public Object moneyDetail(Call c) {
        return page(reversed(c.me().getJSONArray("moneyDetails")), c);
    }

    public Object wingDetail(Call c) {
        return page(reversed(c.me().getJSONArray("goldDetails")), c);
    }

    public Object collectionList(Call c) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : c.me().getJSONArray("collections")) list.add(goods.get(((Number) id).longValue()));
        return goodsJson(page(list, c), c.user);
    }

    public Object suggestBack(Call c) {
        JSONObject feedback = new JSONObject();
        feedback.put("content", c.need("content", "反馈内容"));
        feedback.put("imgs", c.str("imgs"));
        feedback.put("time", now());
        c.me().getJSONArray("feedbacks").add(feedback);
        return null;
    }

    /** Multipart: the picture as part "filename", its bucket as part "bucket". */
    public Object upLoadPic(Call c) {
        JSONObject u = c.me();
        byte[] file = c.files.get("filename");
        if (file == null || file.length == 0) throw new Fail(3001, "请选择图片");
        String key = (c.str("bucket").isEmpty() ? "pic" : c.str("bucket")) + "/" + u.getString("userid") + "_" + nextId++ + ".jpg";
        files.put(key, file);
        JSONObject data = new JSONObject();
        data.put("url", base + "files/" + key);
        return data;
    }

    public Object editAvatar(Call c) {
        c.me().put("headImage", c.need("headImage", "头像"));
        return null;
    }

    public Object bindWx(Call c) {
        JSONObject u = c.me(), other = userBy("openid", c.need("openid", "openid"));
        if (other != null && other != u) throw new Fail(3041, "该微信已绑定其他账号");
        u.put("openid", c.str("openid"));
        u.put("unionid", c.str("unionid"));
        if (u.getString("nickname").isEmpty()) u.put("nickname", c.str("nickname"));
        if (u.getString("headImage").isEmpty()) u.put("headImage", c.str("headImage"));
        return null;
    }

    /** The first QQ number may be changed once. */
    public Object bindQq(Call c) {
        JSONObject u = c.me();
        String qq = c.need("qq", "QQ号");
        if (!qq.matches("[1-9][0-9]{4,11}")) throw new Fail(3001, "QQ号格式不正确");
        if (!u.getString("qq").isEmpty()) {
            if (u.getIntValue("qqIsCanUpdate") != 1) throw new Fail(3052, "QQ号不能再修改");
            u.put("qqIsCanUpdate", 0);
        }
        u.put("qq", qq);
        return null;
    }

    public Object shopLikeKind(Call c) {
        return seed.get("shopLikeKinds");
    }

    /** A new binding, or bindBuyerId's failed or frozen one sent again; both wait for review. */
    public Object bindTbAccount(Call c) {
        JSONArray buyers = c.me().getJSONArray("bindBuyer");
        JSONObject buyer = null;
        for (Object b : buyers) {
            JSONObject old = (JSONObject) b;
            if (old.getString("bindBuyerId").equals(c.str("bindBuyerId"))) buyer = old;
            else if (old.getIntValue("status") <= 2) throw new Fail(3053, "已绑定淘宝号");
        }
        if (buyer == null && !c.str("bindBuyerId").isEmpty()) throw new Fail(3001, "绑定记录不存在");
        String account = c.need("account", "淘宝会员名"), level = c.need("taobaoLevel", "信誉等级");
        String images = c.need("auditImg", "认证截图"), orderId = c.need("tborderid", "淘宝订单号");
        if (images.split(",").length != 2) throw new Fail(3001, "请选择两张认证图");
        if (buyer == null) {
            buyer = new JSONObject();
            buyer.put("bindBuyerId", String.valueOf(nextId++));
            buyer.put("userid", c.user.getLongValue("userid"));
            buyer.put("createTime", now());
            buyers.add(buyer);
        }
        buyer.put("account", account);
        buyer.put("taobaoLevel", Integer.parseInt(level));
        buyer.put("auditImg", images);
        buyer.put("tbcategory", c.str("tbcategory"));
        buyer.put("tborderid", orderId);
        buyer.put("status", 1);
        buyer.put("reason", "");
        return null;
    }

    public Object realNameAuth(Call c) {
        JSONObject u = c.me(), old = u.getJSONObject("bindIdCard");
        if (old != null && old.getIntValue("idcardStatus") != 1) throw new Fail(3055, "已提交实名认证");
        JSONObject card = new JSONObject();
        card.put("pic", c.need("pic", "身份证照片"));
        card.put("idcard", c.need("idcard", "身份证号码"));
        card.put("name", c.need("name", "真实姓名"));
        if (!card.getString("idcard").matches("[0-9]{17}[0-9Xx]|[0-9]{15}")) throw new Fail(3001, "身份证号码格式不正确");
        card.put("idcardStatus", 0);
        card.put("reason", "");
        u.put("bindIdCard", card);
        return null;
    }

    public Object getBankList(Call c) {
        return seed.get("banks");
    }

    public Object bindBank(Call c) {
        JSONObject u = c.me(), card = u.getJSONObject("bindIdCard");
        if (card == null || card.getIntValue("idcardStatus") != 2) throw new Fail(3056, "请先完成实名认证");
        JSONObject bank = new JSONObject();
        bank.put("name", c.need("bankName", "开户银行"));
        bank.put("branchName", c.need("branchName", "开户行"));
        bank.put("cardNo", c.need("cardNo", "银行卡号"));
        bank.put("province", c.need("province", "省份"));
        bank.put("city", c.need("city", "城市"));
        bank.put("code", c.need("code", "城市"));
        if (!bank.getString("cardNo").matches("[0-9]{16,20}")) throw new Fail(3001, "请输入正确的银行卡号");
        bank.put("id", nextId++);
        bank.put("accountName", card.getString("name"));
        bank.put("createTime", now());
        bank.put("userid", u.getLongValue("userid"));
        u.put("bindBank", bank);
        return null;
    }

    /** type "0" appeals I started, "1" appeals against me. */
    public Object complaintCenter(Call c) {
        JSONObject u = c.me();
        String side = "1".equals(c.str("type")) ? "beAppealUserid" : "appealUserid";
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : newestFirst(appeals.values())) {
            if (a.getLongValue(side) == u.getLongValue("userid")) {
                JSONObject item = new JSONObject(new HashMap<>(a));
                item.remove("replies");
                item.remove("unread");
                item.put("readCount", a.getJSONArray("unread").contains(u.getLongValue("userid")) ? 1 : 0);
                list.add(item);
            }
        }
        return page(list, c);
    }

    public Object complaintDetail(Call c) {
        JSONObject a = myAppeal(c), o = orders.get(a.getString("orderBuyerId")), g = goodsOf(o);
        a.getJSONArray("unread").remove(c.user.getLong("userid"));
        JSONObject data = pick(a, "orderBuyerId", "appealType", "appealReason", "appealStatus", "appealImg", "platJoin", "octime", "overcontent");
        data.putAll(pick(g, "comName", "comPic", "platform", "shopName", "totalCount"));
        data.put("comPrice", g.getDoubleValue("comPrice"));
        data.put("comSpecc", g.getString("comSpec"));
        data.put("buyCount", g.getLongValue("buyCount"));
        data.put("qq", g.getString("sellerQq"));
        data.put("createTime", o.getString("createTime"));
        data.put("appealReply", a.get("replies"));
        return data;
    }

    /** replyRole 1 by the side that appealed, 2 by the appealed side. */
    public Object replyComplaint(Call c) {
        JSONObject a = myAppeal(c);
        long me = c.user.getLongValue("userid");
        String role = c.str("replyRole");
        if (me != a.getLongValue("1".equals(role) ? "appealUserid" : "beAppealUserid")) throw new Fail(3001, "回复身份不正确");
        openAppeal(a);
        reply(a, c.need("replyContent", "回复内容"), Integer.parseInt(role), String.valueOf(me));
        a.put("appealStatus", 1);
        long other = a.getLongValue("1".equals(role) ? "beAppealUserid" : "appealUserid");
        if (!a.getJSONArray("unread").contains(other)) a.getJSONArray("unread").add(other);
        return null;
    }

    public Object endComplaint(Call c) {
        JSONObject a = myAppeal(c);
        if (a.getLongValue("appealUserid") != c.user.getLongValue("userid")) throw new Fail(3001, "只有申诉人可以完结申诉");
        openAppeal(a);
        a.put("appealStatus", 2);
        a.put("octime", String.valueOf(now()));
        a.put("overcontent", "申诉人已完结申诉");
        return null;
    }

    /** Platform help: 2888 before six hours have passed since the appeal. */
    public Object byPlatform(Call c) {
        JSONObject a = myAppeal(c);
        openAppeal(a);
        if ("1".equals(a.getString("platJoin"))) throw new Fail(3051, "平台已介入");
        if (now() - a.getLongValue("itime") < 6 * HOUR) throw new Fail(2888, "建议您先与商家沟通，请平台介入需要在申诉发起后6小时");
        a.put("platJoin", "1");
        a.put("isPlatjoin", 1);
        a.put("platjoinTime", now());
        reply(a, "平台介入", 4, "");
        return null;
    }

    // ---- the other side: seller and platform (used by BackendServer's accessors) ----

    /** Moves an order as its seller or the platform would: the draw, reviews and pay-back. */
    void advanceOrder(String orderBuyerId, int status, String note) {
        JSONObject o = orders.get(orderBuyerId), u = users.get(o.getLong("userid"));
        if (status == 3) o.put("wonTime", now());
        if (status == 12) {
            long gold = seed.getLongValue("missGold");
            o.put("gold", gold);
            addGold(u, gold, "未中奖赠送");
        }
        if (status == 5 && o.getIntValue("status") == 6) {
            o.put("evaluateStatus", 1);
            o.put("evaluateAuditMsg", note);
        }
        if (status == 9) {
            long back = fen(o.getString("money")) + fen(o.getString("postMoney"));
            o.put("backMoney", yuan(back));
            addMoney(u, back, "试用任务完成返还押金");
        }
        o.put("status", status);
        o.put("opEndTime", now() + DAY);
        message(u, "您的试用任务" + orderBuyerId + "有新进展" + (note == null || note.isEmpty() ? "" : "：" + note));
    }

    /** The seller appeals against the buyer of an order. */
    void sellerAppeal(String orderBuyerId, String appealType, String reason) {
        JSONObject o = orders.get(orderBuyerId);
        appeal(o, o.getLongValue("sellUserid"), o.getLongValue("userid"), appealType, reason, "");
        message(users.get(o.getLong("userid")), "商家对您的任务" + orderBuyerId + "发起了申诉");
    }

    /** A Qiniu form upload: fields token and key, the file as part "file". */
    JSONObject qiniuUpload(Map<String, String> fields, Map<String, byte[]> parts) {
        String[] token = fields.getOrDefault("token", "").split(":");
        // Only the signature and the policy are checked. The token's first part, which Qiniu reads
        // as the access key naming the secret to verify with, is ignored here.
        if (token.length != 3 || !token[1].equals(sign(token[2]))) throw new Fail(401, "bad token");
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") * 1000 < now()) throw new Fail(401, "expired token");
        byte[] file = parts.get("file");
        if (file == null) throw new Fail(400, "no file");
        // The returned hash is the hex SHA-1 of the file, unlike Qiniu, whose hash is its own etag
        // in URL-safe Base64.
        String hash = hex(digest("SHA-1", file));
        String key = fields.containsKey("key") ? fields.get("key") : hash;
        files.put(key, file);
        JSONObject reply = new JSONObject();
        reply.put("key", key);
        reply.put("hash", hash);
        return reply;
    }

    /** The user whose userid and app sign (MD5 of userid+sessionKey, either way round) match a session. */
    JSONObject signedUser(String userid, String appSign) {
        for (Map.Entry<String, Long> s : sessions.entrySet()) {
            String text = s.getValue() + s.getKey();
            if (String.valueOf(s.getValue()).equals(userid) && (appSign.equalsIgnoreCase(md5(text)) || appSign.equalsIgnoreCase(md5(text.toUpperCase())))) {
                return users.get(s.getValue());
            }
        }
        return null;
    }

    JSONObject userBy(String key, String value) {
        for (JSONObject u : users.values()) if (value.equals(u.getString(key))) return u;
        return null;
    }

    JSONObject goodsByItem(String itemId) {
        for (JSONObject g : goods.values()) if (g.getString("itemId").equals(itemId)) return g;
        return null;
    }

    JSONObject goodsBy(String orderSellerId) {
        JSONObject g = orderSellerId.matches("[0-9]{1,18}") ? goods.get(Long.parseLong(orderSellerId)) : null;
        if (g == null) throw new Fail(3045, "商品不存在");
        return g;
    }

    String pic(String name) {
        return base + "img/" + name + ".png";
    }

    static String mask(String mobile) {
        return mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ---- helpers ----

    private JSONObject inviter(Call c) {
        String code = c.str("inviteCode");
        JSONObject inviter = code.isEmpty() ? null : userBy("inviteCode", code.toUpperCase());
        if (!code.isEmpty() && inviter == null) throw new Fail(3007, "邀请码不存在");
        return inviter;
    }

    private JSONObject newUser(String mobile, String pwd, String nickname, String headImage, JSONObject inviter) {
        JSONObject u = new JSONObject();
        long id = nextUserId++;
        u.put("userid", id);
        u.put("mobile", mobile);
        u.put("pwd", hash(pwd));
        u.put("nickname", nickname);
        u.put("headImage", headImage);
        u.put("inviteCode", Long.toString(id * 7919, 36).toUpperCase());
        u.put("invitedBy", inviter == null ? 0 : inviter.getLongValue("userid"));
        u.put("createTime", now());
        for (String key : new String[]{"qq", "openid", "unionid", "mpopenid", "lastWithdrawDay"}) u.put(key, "");
        u.put("qqIsCanUpdate", 1);
        for (String key : new String[]{"gold", "money", "freezeMoney", "totalGetMoney"}) u.put(key, 0L);
        for (String key : new String[]{"bindBuyer", "collections", "goldDetails", "moneyDetails", "messages", "feedbacks", "adOrders"}) {
            u.put(key, new JSONArray());
        }
        users.put(id, u);
        addGold(u, seed.getLongValue("newUserGold"), "新人奖励");
        u.put("goldTip", 1);
        if (inviter != null) addGold(inviter, seed.getLongValue("inviteGold"), "邀请好友" + mask(mobile));
        return u;
    }

    private JSONObject signIn(JSONObject u) {
        byte[] key = new byte[16];
        random.nextBytes(key);
        String sessionKey = hex(key);
        sessions.put(sessionKey, u.getLong("userid"));
        JSONObject data = new JSONObject();
        data.put("userid", u.getLongValue("userid"));
        data.put("sessionKey", sessionKey);
        data.put("showGoldTip", u.getIntValue("goldTip"));
        u.put("goldTip", 0);
        return data;
    }

    private JSONObject registered(String mobile) {
        JSONObject u = userBy("mobile", mobile);
        if (u == null) throw new Fail(3005, "该手机号未注册");
        return u;
    }

    private static String mobile(Call c) {
        String mobile = c.need("mobile", "手机号");
        if (!mobile.matches("1[0-9]{10}")) throw new Fail(3008, "请输入正确的手机号码");
        return mobile;
    }

    private static String password(Call c) {
        String pwd = c.str("pwd");
        if (pwd.length() < 5) throw new Fail(3006, "请设置五位以上密码");
        return pwd;
    }

    /** type 1 register, 2 forgotten password, 3 bind phone, 4 withdrawal. No SMS goes out: the code is printed. */
    private void sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile + "/" + type, new String[]{code, String.valueOf(now())});
        lastSms.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + " (type " + type + "): " + code);
    }

    private void checkSms(String mobile, String type, String code) {
        String[] sent = smsCodes.get(mobile + "/" + type);
        if (sent == null || !sent[0].equals(code) || now() - Long.parseLong(sent[1]) > 10 * MINUTE) {
            throw new Fail(3003, "短信验证码错误或已过期");
        }
        smsCodes.remove(mobile + "/" + type);
    }

    private Object apply(Call c, boolean gold) {
        JSONObject u = c.me(), g = goodsBy(c.str("orderSellerId"));
        boolean bound = false;
        for (Object b : u.getJSONArray("bindBuyer")) bound |= ((JSONObject) b).getIntValue("status") == 2;
        if (!bound) throw new Fail(3032, "请先绑定淘宝号并通过审核");
        for (JSONObject o : orders.values()) {
            if (o.getLongValue("userid") == u.getLongValue("userid") && o.getLongValue("orderSellerId") == g.getLongValue("orderSellerId")
                    && o.getIntValue("status") != 11) {
                throw new Fail(3031, "你已申请过该商品");
            }
        }
        for (JSONObject o : orders.values()) {
            if (o.getLongValue("userid") == u.getLongValue("userid") && TO_DO.contains(o.getIntValue("status"))) {
                throw new Fail(3030, "你还有未完成的任务");
            }
        }
        if (left(g) <= 0) throw new Fail(3035, "本次已抢光，稍后再来");
        long price = g.getLongValue("acerPrice");
        if (gold) {
            if (price <= 0) throw new Fail(3001, "该商品不能元宝兑换");
            if (u.getLongValue("gold") < price) throw new Fail(3036, "元宝不足");
            addGold(u, -price, "元宝兑换" + g.getString("comName"));
        }
        JSONObject o = new JSONObject();
        String id = String.valueOf(nextOrderId++);
        o.put("orderBuyerId", id);
        o.put("orderSellerId", g.getString("orderSellerId"));
        o.put("userid", u.getString("userid"));
        o.put("sellUserid", g.getString("sellUserid"));
        o.put("status", 0);
        o.put("isGoldApply", gold ? "1" : "0");
        o.put("gold", gold ? price : 0);
        o.put("specialId", c.str("specialId"));
        o.put("imie", c.str("imie"));
        o.put("createTime", String.valueOf(now()));
        o.put("cartTime", 0L);
        o.put("opBeginTime", now());
        o.put("opEndTime", now() + DAY);
        o.put("evaluateStatus", 0);
        orders.put(id, o);
        JSONObject data = new JSONObject();
        data.put("orderBuyerId", Long.parseLong(id));
        return data;
    }

    /** Moves the user's order from status from to status to, or refuses. */
    private JSONObject step(Call c, int from, int to) {
        JSONObject o = myOrder(c, "orderId");
        if (o.getIntValue("status") != from) throw new Fail(3048, "当前状态不能进行该操作");
        o.put("status", to);
        o.put("opEndTime", now() + DAY);
        return o;
    }

    private JSONObject myOrder(Call c, String field) {
        JSONObject o = orders.get(c.str(field));
        if (o == null || !o.getString("userid").equals(c.me().getString("userid"))) throw new Fail(3003, "订单不存在");
        return o;
    }

    private List<JSONObject> ordersOf(JSONObject u, String tab) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : newestFirst(orders.values())) {
            int s = o.getIntValue("status");
            boolean in = "1".equals(tab) ? s == 2 : "2".equals(tab) ? s >= 3 && s <= 10 : !"3".equals(tab) || TO_DO.contains(s);
            if (in && o.getString("userid").equals(u.getString("userid"))) list.add(o);
        }
        return list;
    }

    private JSONObject orderJson(JSONObject o) {
        JSONObject j = new JSONObject(new HashMap<>(o));
        j.putAll(pick(goodsOf(o), "comName", "comPrice", "comSpec", "shopName", "platform", "openType", "buyCount", "commentType",
                "commentText", "commentRemark"));
        j.put("comPic", goodsOf(o).getString("comPics").split(",")[0]);
        j.put("sysTime", now());
        return j;
    }

    private JSONObject goodsOf(JSONObject order) {
        return goods.get(order.getLong("orderSellerId"));
    }

    /** Non-cancelled orders on the goods, or only those holding one of its shares (won, or exchanged with gold). */
    private int count(JSONObject g, boolean sharesOnly) {
        int n = 0;
        for (JSONObject o : orders.values()) {
            int s = o.getIntValue("status");
            boolean share = s >= 3 && s <= 10 || "1".equals(o.getString("isGoldApply")) && s < 3;
            if (o.getLongValue("orderSellerId") == g.getLongValue("orderSellerId") && s != 11 && (share || !sharesOnly)) n++;
        }
        return n;
    }

    private int left(JSONObject g) {
        return Math.max(0, g.getIntValue("totalCount") - count(g, true));
    }

    /** One goods as every goods model reads it, with the counts now and, for a user, their state. */
    private JSONObject goodsJson(JSONObject g, JSONObject u) {
        JSONObject j = new JSONObject(new HashMap<>(g));
        int applied = count(g, false), left = left(g);
        j.put("comPic", g.getString("comPics").split(",")[0]);
        j.put("comUrl", base + "item.htm?id=" + g.getString("itemId"));
        j.put("applyCount", g.getIntValue("totalCount"));
        j.put("openCount", count(g, true));
        j.put("buyerCount", applied);
        j.put("favcount", applied);
        j.put("leftCount", left);
        j.put("allLeftCount", left);
        j.put("isCanOpen", left > 0 ? 1 : 0);
        j.put("favorite", u != null && u.getJSONArray("collections").contains(g.getLong("orderSellerId")) ? 1 : 0);
        j.put("isApply", "0");
        for (JSONObject o : orders.values()) {
            if (u != null && o.getString("userid").equals(u.getString("userid")) && o.getLongValue("orderSellerId") == g.getLongValue("orderSellerId")
                    && o.getIntValue("status") != 11) {
                j.put("isApply", "1");
                j.put("orderBuyerId", o.getString("orderBuyerId"));
            }
        }
        return j;
    }

    private JSONArray goodsJson(Collection<JSONObject> list, JSONObject u) {
        JSONArray array = new JSONArray();
        for (JSONObject g : list) array.add(goodsJson(g, u));
        return array;
    }

    private List<JSONObject> goodsOfSpecial(String id) {
        List<JSONObject> list = new ArrayList<>();
        for (Object g : specials.get(id).getJSONArray("goods")) list.add(goods.get(((Number) g).longValue()));
        return list;
    }

    /**
     * The filter bar: price range, free postage, can still be applied for; type sorts (1 newest,
     * 2 cheapest, 3 dearest, 4 most applied, else as listed).
     */
    private List<JSONObject> filter(List<JSONObject> list, final Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : list) {
            double price = g.getDoubleValue("comPrice");
            if (!c.str("min_price").isEmpty() && price < Double.parseDouble(c.str("min_price"))) continue;
            if (!c.str("max_price").isEmpty() && price > Double.parseDouble(c.str("max_price"))) continue;
            if ("1".equals(c.str("is_postage")) && g.getIntValue("isPostage") != 1) continue;
            if ("1".equals(c.str("is_apply")) && (left(g) == 0 || "1".equals(goodsJson(g, c.user).getString("isApply")))) continue;
            out.add(g);
        }
        final String type = c.str("type");
        Collections.sort(out, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                switch (type) {
                    case "1":
                        return Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime"));
                    case "2":
                        return Double.compare(a.getDoubleValue("comPrice"), b.getDoubleValue("comPrice"));
                    case "3":
                        return Double.compare(b.getDoubleValue("comPrice"), a.getDoubleValue("comPrice"));
                    case "4":
                        return Integer.compare(count(b, false), count(a, false));
                    default:
                        return 0;
                }
            }
        });
        return out;
    }

    private static <T> List<T> page(List<T> list, Call c) {
        int size = Math.max(1, c.num("pageSize", 10)), from = (Math.max(1, c.num("pageIndex", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static List<JSONObject> newestFirst(Collection<JSONObject> values) {
        List<JSONObject> list = new ArrayList<>(values);
        Collections.reverse(list);
        return list;
    }

    private static List<Object> reversed(JSONArray array) {
        List<Object> list = new ArrayList<>(array);
        Collections.reverse(list);
        return list;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject j = new JSONObject();
        for (String key : keys) j.put(key, from.get(key));
        return j;
    }

    private void appeal(JSONObject o, long by, long against, String type, String reason, String images) {
        JSONObject a = new JSONObject();
        a.put("id", nextId++);
        a.put("orderBuyerId", o.getString("orderBuyerId"));
        a.put("appealUserid", by);
        a.put("beAppealUserid", against);
        a.put("appealType", type);
        a.put("appealReason", reason);
        a.put("appealImg", images);
        a.put("appealStatus", 0);
        a.put("itime", now());
        a.put("platJoin", "0");
        a.put("isPlatjoin", 0);
        a.put("octime", "");
        a.put("overcontent", "");
        a.put("replies", new JSONArray());
        a.put("unread", new JSONArray());
        appeals.remove(o.getString("orderBuyerId"));
        appeals.put(o.getString("orderBuyerId"), a);
    }

    private JSONObject myAppeal(Call c) {
        JSONObject a = appeals.get(c.str("orderBuyerId"));
        if (a == null || !involves(a, c.me())) throw new Fail(3049, "申诉不存在");
        return a;
    }

    private static boolean involves(JSONObject appeal, JSONObject u) {
        long id = u.getLongValue("userid");
        return appeal.getLongValue("appealUserid") == id || appeal.getLongValue("beAppealUserid") == id;
    }

    private static void openAppeal(JSONObject a) {
        if (a.getIntValue("appealStatus") >= 2) throw new Fail(3050, "申诉已完结");
    }

    private void reply(JSONObject a, String content, int role, String by) {
        JSONObject r = new JSONObject();
        r.put("id", nextId++);
        r.put("orderBuyerId", a.getLongValue("orderBuyerId"));
        r.put("replyContent", content);
        r.put("replyRole", role);
        r.put("replyTime", now());
        r.put("replyUserid", by);
        a.getJSONArray("replies").add(r);
        a.put("lastreplyMessage", content);
        a.put("lastreplyTime", String.valueOf(now()));
    }

    private void addGold(JSONObject u, long gold, String remark) {
        u.put("gold", u.getLongValue("gold") + gold);
        detail(u, "goldDetails", String.valueOf(gold), String.valueOf(u.getLongValue("gold")), remark);
    }

    private void addMoney(JSONObject u, long fen, String remark) {
        u.put("money", u.getLongValue("money") + fen);
        detail(u, "moneyDetails", yuan(fen), yuan(u.getLongValue("money")), remark);
    }

    /** One entry of the user's gold or money details; amount is signed only when negative, as the app adds the "+". */
    private void detail(JSONObject u, String list, String amount, String rest, String remark) {
        JSONObject d = new JSONObject();
        d.put("id", nextId++);
        d.put("userid", u.getLongValue("userid"));
        d.put("itime", now());
        d.put("money", amount);
        d.put("restMoney", rest);
        d.put("remark", remark);
        u.getJSONArray(list).add(d);
    }

    private void message(JSONObject u, String content) {
        JSONObject m = new JSONObject();
        m.put("content", content);
        m.put("itime", String.valueOf(now()));
        u.getJSONArray("messages").add(m);
    }

    private static String amount(String yuan) {
        try {
            BigDecimal value = new BigDecimal(yuan);
            if (value.signum() < 0) throw new NumberFormatException();
            return yuan(value.movePointRight(2).longValue());
        } catch (NumberFormatException e) {
            throw new Fail(3001, "金额格式不正确");
        }
    }

    static long fen(String yuan) {
        return yuan == null || yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).longValue();
    }

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return b64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static String hash(String pwd) {
        return hex(digest("SHA-256", pwd.getBytes(StandardCharsets.UTF_8)));
    }

    private static String md5(String text) {
        return hex(digest("MD5", text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }
}
