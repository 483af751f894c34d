package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BankBindData;

/**
 * The bank card bound to the account: the same record the bind screens edit.
 */
public class BindBankModel extends BankBindData {
}
