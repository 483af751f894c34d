/*
 * Server reply whose data is a UserDataModel, next to the inherited code and message. Read data
 * only after isSuccess reports code 1000.
 */
package com.dalvivia.tiantianling.model.ttl.login;

import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;

public class WxBindPhoneResult extends BaseResult {
    private UserDataModel data;

    public UserDataModel getData() {
        return data;
    }

    public void setData(UserDataModel data) {
        this.data = data;
    }
}
