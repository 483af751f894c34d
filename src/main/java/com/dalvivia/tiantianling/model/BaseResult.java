package com.dalvivia.tiantianling.model;

/**
 * Common head of every server reply: a code and a message. Code 1000 is success; any other code
 * is an error the message explains. The result wrappers extend the raw type and declare their own
 * data; the type argument only names the expected payload (as in BaseResult<Object>).
 */
public class BaseResult<T> {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 1000;
    }
}
