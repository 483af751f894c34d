/*
 * View model for an account and verification screen: it holds one MineDataModel plus a Context,
 * and data binding reads every screen value through its @Bindable getters. setInfoModel stores
 * both fields in one call and then raises change events so bound views pull fresh values. Each
 * getter checks infoModel for null first and returns a fixed default, so the screen can render
 * before any data arrives. After that check, values come from the user info, the ID-card binding,
 * the first entry of the bound-buyer list or the bank binding. Those values become texts, colours,
 * visibilities, drawables or a mipmap id.
 */
package com.dalvivia.tiantianling.business.mine.ttl.viewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindBankModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindBuyerModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;

import java.util.List;

public class AccountAuthViewModel extends BaseViewModel {
    /**
     * Account data behind every getter; it stays null until setInfoModel is called.
     */
    MineDataModel infoModel;
    /**
     * Used only to resolve colour and drawable resources; it is set in the same call as infoModel,
     * so a getter that gets past its null check sees the context from that call.
     */
    Context mContext;

    public MineDataModel getInfoModel() {
        return infoModel;
    }

    /**
     * Call this again whenever new data loads; each notified id is generated from a getter name,
     * for example getTbAuthTv maps to BR.tbAuthTv, and tells bound views to re-read that value.
     */
    public void setInfoModel(MineDataModel infoModel, Context context) {
        this.infoModel = infoModel;
        mContext = context;
        // Generated data-binding property ids
        notifyPropertyChanged(BR.tbAuthTv);
        notifyPropertyChanged(BR.tbAuthIcon);
        notifyPropertyChanged(BR.tbAuthTvColor);
        notifyPropertyChanged(BR.bankBindTv);
        notifyPropertyChanged(BR.realAuthTv);
        notifyPropertyChanged(BR.realTvColor);
        notifyPropertyChanged(BR.realIcon);
        notifyPropertyChanged(BR.qqBindTv);
        notifyPropertyChanged(BR.bindQqEnterVis);
        notifyPropertyChanged(BR.bindQqTvColor);
        notifyPropertyChanged(BR.bindPhone);
        notifyPropertyChanged(BR.wxBindTv);
        notifyPropertyChanged(BR.bindWxTvColor);
        notifyPropertyChanged(BR.bindWxEnterVis);
    }

    @Bindable
    public String getBindPhone() {
        // Before data loads, the phone slot shows empty text rather than a placeholder.
        if (infoModel == null) {
            return "";
        }
        Log.e("getBindPhone", "======" + infoModel.getUserInfo().getMobile());
        // The raw mobile number goes through StringUtils.setPhoneStr, and that helper decides how
        // it is shown.
        return StringUtils.setPhoneStr(infoModel.getUserInfo().getMobile());
    }

    @Bindable
    public String getQqBindTv() {
        // The prompt text is the default and is also the fallback for a bound model whose QQ is
        // the empty string.
        String bindText = "绑定后一个月内无法修改";
        if (infoModel == null) {
            return bindText;
        } else {
            bindText = infoModel.getUserInfo().getQq();
            // Only the empty string triggers the fallback, so any other QQ value, including null,
            // is returned unchanged.
            if ("".equals(bindText))
                bindText = "绑定后一个月内无法修改";
            return bindText;
        }
    }

    @Bindable
    public String getWxBindTv() {
        String wxBindText = "绑定微信，登录更方便";
        if (infoModel == null) {
            return wxBindText;
        } else {
            // The openid only decides whether WeChat counts as bound; once it is non-empty, the
            // text shown is the nickname, not the openid.
            wxBindText = infoModel.getUserInfo().getOpenid();
            if ("".equals(wxBindText))
                return wxBindText = "绑定微信，登录更方便";
            else
                wxBindText = infoModel.getUserInfo().getNickname();
        }
        return wxBindText;
    }

    @Bindable
    public int getBindQqTvColor() {
        // The default colour marks "unbound" and is also used with no model; any non-empty QQ
        // switches to the second colour, for example QQ "12345" gives #9C9C9C.
        int qqBindTvColor = Color.parseColor("#555555");
        if (infoModel == null) {
            return qqBindTvColor;
        } else {
            String bindText = infoModel.getUserInfo().getQq();
            if ("".equals(bindText))
                return qqBindTvColor = Color.parseColor("#555555");
            else
                qqBindTvColor = Color.parseColor("#9C9C9C");
        }
        return qqBindTvColor;
    }

    @Bindable
    public int getBindWxTvColor() {
        // Same rule as the QQ colour, but keyed on openid.
        int wxBindTvColor = Color.parseColor("#555555");
        if (infoModel == null)
            return wxBindTvColor;
        else {
            String wxBindText = infoModel.getUserInfo().getOpenid();
            if ("".equals(wxBindText))
                return wxBindTvColor = Color.parseColor("#555555");
            else
                wxBindTvColor = Color.parseColor("#9C9C9C");
        }
        return wxBindTvColor;
    }

    @Bindable
    public int getBindQqEnterVis() {
        // The enter arrow stays VISIBLE while nothing is bound; once a QQ exists it becomes
        // INVISIBLE, which keeps its layout space, instead of GONE.
        int bindEnterVis = View.VISIBLE;
        if (infoModel == null) {
            return bindEnterVis;
        } else {
            String qqBindText = infoModel.getUserInfo().getQq();
            if (!"".equals(qqBindText))
                return bindEnterVis = View.INVISIBLE;
            else
                bindEnterVis = View.VISIBLE;
        }
        return bindEnterVis;
    }

    @Bindable
    public int getBindQqChangeVis() {
        // Mirror of getBindQqEnterVis: the change control is GONE until a QQ is bound, so exactly
        // one of the two controls shows for a loaded model.
        int bindChangeVis = View.GONE;
        if (infoModel == null) {
            return bindChangeVis;
        } else {
            String qqBindText = infoModel.getUserInfo().getQq();
            if (!"".equals(qqBindText))
                return bindChangeVis = View.VISIBLE;
            else
                bindChangeVis = View.GONE;
        }
        return bindChangeVis;
    }

    @Bindable
    public int getBindWxEnterVis() {
        // Same rule as getBindQqEnterVis, keyed on openid for WeChat.
        int wxBindEnterVis = View.VISIBLE;
        if (infoModel == null)
            return wxBindEnterVis;
        else {
            String wxBindText = infoModel.getUserInfo().getOpenid();
            if (!"".equals(wxBindText))
                return wxBindEnterVis = View.INVISIBLE;
            else
                wxBindEnterVis = View.VISIBLE;
        }
        return wxBindEnterVis;
    }


    @Bindable
    public int getRealIcon() {
        // The verified badge appears only for ID-card status 2; a missing card record or any other
        // status leaves it GONE.
        int wingIcon = View.GONE;
        if (infoModel == null) {
            return wingIcon;
        } else {
            BindIdCardModel idCardModel = infoModel.getBindIdCard();
            if (idCardModel != null) {
                int status = idCardModel.getIdcardStatus();
                if (status == 2)
                    wingIcon = View.VISIBLE;
            }
        }
        return wingIcon;
    }

    @Bindable
    public int getRealTvColor() {
        // With no model or no card record, the colour is parsed from a hex string; with a card
        // record, every status, including unknown ones, resolves R.color.red_ef through mContext.
        int authColor;
        if (infoModel == null) {
            return Color.parseColor("#EF5070");
        } else {
            BindIdCardModel idCardModel = infoModel.getBindIdCard();
            if (idCardModel == null) {
                authColor = Color.parseColor("#EF5070");
                return authColor;
            } else {
                int status = idCardModel.getIdcardStatus();
                switch (status) {
                    case 1:
                        authColor = mContext.getResources().getColor(R.color.red_ef);
                        break;
                    case 2:
                        authColor = mContext.getResources().getColor(R.color.red_ef);
                        break;
                    default:
                        authColor = mContext.getResources().getColor(R.color.red_ef);
                        break;
                }

            }
        }
        return authColor;
    }

    @Bindable
    public String getRealAuthTv() {
        // Status mapping for the ID card: 0 gives "待审核", 1 gives "重新认证", 2 gives "已认证" and
        // anything else gives "审核中"; for example status 1 returns "重新认证". A missing card record
        // keeps the default "去认证".
        String authTvText = "去认证";
        if (infoModel == null) {
            return authTvText;
        } else {
            BindIdCardModel idCardModel = infoModel.getBindIdCard();
            if (idCardModel == null)
                return authTvText = "去认证";
            else {
                int status = idCardModel.getIdcardStatus();
                switch (status) {
                    case 0:
                        authTvText = "待审核";
                        break;
                    case 1:
                        authTvText = "重新认证";
                        break;
                    case 2:
                        authTvText = "已认证";
                        break;
                    default:
                        authTvText = "审核中";
                        break;
                }

            }
        }
        return authTvText;
    }


    @Bindable
    public int getTbAuthTvColor() {
        // The buyer list's size is read straight away, so a loaded model must return a non-null
        // list. An empty list and a non-empty one both resolve R.color.red_ef, and only the first
        // entry's status is ever read.
        int tbTextColor;
        if (infoModel == null) {
            tbTextColor = Color.parseColor("#555555");
        } else {
            List<BindBuyerModel> bindBuyerModels = infoModel.getBindBuyer();
            int tbAccount = bindBuyerModels.size();
            if (tbAccount == 0) {
                tbTextColor = mContext.getResources().getColor(R.color.red_ef);
            } else {
                int status = bindBuyerModels.get(0).getStatus();
                if (status == 2)
                    tbTextColor = mContext.getResources().getColor(R.color.red_ef);
                else
                    tbTextColor = mContext.getResources().getColor(R.color.red_ef);
            }
        }
        return tbTextColor;
    }

    @Bindable
    public String getImgUrlString() {
        // Head-image address; it is empty while no model is loaded, and an empty stored value is
        // returned as empty too.
        String bankBindTvString = "";
        if (infoModel == null) {
            return bankBindTvString;
        } else {
            bankBindTvString = infoModel.getUserInfo().getHeadImage();
            Log.e("getHeadImgUrlString", "======" + bankBindTvString);
            if (!bankBindTvString.equals("")) {
                return bankBindTvString;
            } else {
                return bankBindTvString = "";
            }
        }
    }

    @Bindable
    public String getUserName() {
        // The nickname is preferred; an empty nickname falls back to the formatted mobile number,
        // so the name slot still shows something.
        String bankBindTvString = "";
        if (infoModel == null) {
            return bankBindTvString;
        } else {
            bankBindTvString = infoModel.getUserInfo().getNickname();
            Log.e("name", "======" + bankBindTvString);
            if (!bankBindTvString.equals("")) {
                return bankBindTvString;
            } else
                return bankBindTvString = StringUtils.setPhoneStr(infoModel.getUserInfo().getMobile());
        }
    }

    @Bindable
    public String getCreateTime() {
        String bankBindTvString = "";


        if (infoModel == null) {
            return bankBindTvString;
        } else {
            // The creation time is a long that TimeUtils.millis3String formats; the label "注册时间："
            // goes in front of it.
            long time = infoModel.getUserInfo().getCreateTime();
            if ("".equals(String.valueOf(time))) {
                return bankBindTvString;
            } else {
                bankBindTvString = "注册时间：" + TimeUtils.millis3String(time);
                return bankBindTvString;
            }

        }

    }


    @Bindable
    public int getRealName() {
        // Returns a mipmap resource id, not text: no_real_icon when there is no card record or the
        // status is 0 or 1, and real_icon for status 2 or any other value.
        int realNameRes = R.mipmap.no_real_icon;
        if (infoModel == null) {
            return realNameRes;
        } else {
            BindIdCardModel idCardModel = infoModel.getBindIdCard();
            if (idCardModel != null) {
                int status = idCardModel.getIdcardStatus();
                if (status == 1 || status == 0)
                    realNameRes = R.mipmap.no_real_icon;
                else
                    realNameRes = R.mipmap.real_icon;
            }
        }
        return realNameRes;
    }

    @Bindable
    public int getTbAuthIcon() {
        // Same badge rule as getRealIcon, but read from the first bound buyer: VISIBLE only for
        // status 2, and GONE for an empty list.
        int visTbWing = View.GONE;
        if (infoModel == null) {
            return visTbWing;
        } else {
            List<BindBuyerModel> bindBuyerModels = infoModel.getBindBuyer();
            int buySize = bindBuyerModels.size();
            if (buySize == 0)
                visTbWing = View.GONE;
            else {
                int status = bindBuyerModels.get(0).getStatus();
                if (status == 2)
                    visTbWing = View.VISIBLE;
                else
                    visTbWing = View.GONE;
            }
        }
        return visTbWing;
    }

    @Bindable
    public String getTbAuthTv() {
        // Buyer status mapping: 1 gives "审核中", 2 gives "已认证", 3 gives "审核失败", 4 gives "已冻结", and
        // unknown values also give "审核中"; an empty list gives "去认证". Only the first buyer is
        // considered.
        String tbBindText = "去认证";
        if (infoModel == null) {
            return tbBindText;
        } else {
            List<BindBuyerModel> bindBuyerModels = infoModel.getBindBuyer();
            int buySize = bindBuyerModels.size();
            if (buySize == 0)
                tbBindText = "去认证";
            else {
                int status = bindBuyerModels.get(0).getStatus();
                switch (status) {
                    case 1:
                        tbBindText = "审核中";
                        break;
                    case 2:
                        tbBindText = "已认证";
                        break;
                    case 3:
                        tbBindText = "审核失败";
                        break;
                    case 4:
                        tbBindText = "已冻结";
                        break;
                    default:
                        tbBindText = "审核中";
                        break;
                }
            }
        }
        return tbBindText;
    }

    @Bindable
    public String getBankBindTv() {
        // Only the presence of a BindBankModel is tested, so any non-null bank record shows "已绑定"
        // whatever its fields hold.
        String bankBindTvString = "去绑定";
        if (infoModel == null) {
            return bankBindTvString;
        } else {
            BindBankModel bankData = infoModel.getBindBank();
            if (bankData == null)
                return bankBindTvString = "去绑定";
            else
                return bankBindTvString = "已绑定";
        }
    }

    @Bindable
    public int getManagerColor() {
        // The update flag is turned into a string with String.valueOf, and the result is compared
        // with "1"; a flag whose string form is "1" selects #EF5070, and every other value keeps
        // #DBDDDF.
        int managerColor = Color.parseColor(("#DBDDDF"));
        if (infoModel == null) {
            return managerColor;
        } else {
            String canChangeManage = String.valueOf(infoModel.getUserInfo().getQqIsCanUpdate());
            if (!"".equals(canChangeManage) && canChangeManage.equals("1")) {
                managerColor = Color.parseColor("#EF5070");
                return managerColor;
            } else {
                managerColor = Color.parseColor(("#DBDDDF"));
                return managerColor;
            }
        }
    }

    @Bindable
    public Drawable getManagerBg() {
        // This also needs mContext, because drawables are resolved from resources. It uses the
        // same "1" test as getManagerColor, so the button's background and colour change together.
        if (infoModel == null || mContext == null) {
            return null;
        } else {
            String canChangeManage = String.valueOf(infoModel.getUserInfo().getQqIsCanUpdate());
            Drawable drawable = null;
            if (!"".equals(canChangeManage) && canChangeManage.equals("1")) {
                drawable = mContext.getResources().getDrawable(R.drawable.shape_bg_btn_login_cart);
                return drawable;
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.shape_change_qq);
                return drawable;
            }
        }
    }

}
