// Stand-in for Account Kit's LoginType (sign-in service).
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE,
    EMAIL
}
