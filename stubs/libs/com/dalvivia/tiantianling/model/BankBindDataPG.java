// Stand-in for the class the PG library's annotation processor generates for a model marked
// @com.baoyz.pg.Parcelable: the model as an android.os.Parcelable (see com.baoyz.pg.PG).
package com.dalvivia.tiantianling.model;

import android.os.Parcel;

import com.baoyz.pg.PG;

public class BankBindDataPG extends BankBindData implements android.os.Parcelable {
    public static final Creator<BankBindDataPG> CREATOR = PG.creator(BankBindDataPG.class);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PG.write(this, dest);
    }
}
