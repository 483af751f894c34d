package com.dalvivia.tiantianling.model;

public class IMUserSigResult extends BaseResult {
    private UserSigData data;

    public UserSigData getData() {
        return data;
    }

    public void setData(UserSigData data) {
        this.data = data;
    }

    /**
     * The signature the chat service wants with the user's id at login.
     */
    public static class UserSigData {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }

        public void setUserSig(String userSig) {
            this.userSig = userSig;
        }
    }
}
