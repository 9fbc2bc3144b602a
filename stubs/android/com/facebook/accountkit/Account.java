// Stand-in for Account Kit's Account (sign-in service): the account of the last confirmed phone number.
package com.facebook.accountkit;

public final class Account {

    private final String mId;
    private final PhoneNumber mPhoneNumber;

    Account(String id, PhoneNumber phoneNumber) {
        mId = id;
        mPhoneNumber = phoneNumber;
    }

    public String getId() {
        return mId;
    }

    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }
}
