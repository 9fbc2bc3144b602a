// Stand-in for Account Kit's PhoneNumber (sign-in service): the number as typed into AccountKitActivity.
package com.facebook.accountkit;

public final class PhoneNumber {

    private final String mNumber;

    PhoneNumber(String number) {
        mNumber = number;
    }

    @Override
    public String toString() {
        return mNumber;
    }
}
