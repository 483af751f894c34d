/*
 * Serializable bean for the account's real-name check, with plain accessors and no checks on any
 * field.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;

/**
 * The real-name check. idcardStatus: 0 under review, 1 rejected (reason says why), 2 passed.
 */
public class BindIdCardModel implements Serializable {
    /**
     * idcardStatus is a plain int. A reply without it reads as 0, the same as under review, and
     * values other than 0 to 2 have no meaning here.
     */
    private int idcardStatus;
    private String reason;
    private String name;
    /**
     * idcard is kept as text, so a letter or leading zero in the number survives unchanged.
     */
    private String idcard;

    public int getIdcardStatus() {
        return idcardStatus;
    }

    public void setIdcardStatus(int idcardStatus) {
        this.idcardStatus = idcardStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
