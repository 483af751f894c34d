/*
 * Reply shared by login, phoneLogin, ttlPhoneRegister and forgetPassNext: BaseResult's status plus
 * the UserDataModel session.
 */
package com.dalvivia.tiantianling.model.ttl.user;

import com.dalvivia.tiantianling.model.BaseResult;

public class RegisterBackResult extends BaseResult {
    private UserDataModel data;

    public UserDataModel getData() {
        return data;
    }

    public void setData(UserDataModel data) {
        this.data = data;
    }
}
