/*
 * Describes a tab by its title and by the drawable resources for its selected and unselected
 * states.
 */
package com.brasazo.listener;

import android.support.annotation.DrawableRes;

public interface  CustomTabEntity {



    /**
     * 点击时的图标
     */
    @DrawableRes
    int getTabSelectedIcon();


    /**
     * 默认状态下的图标
     */
    @DrawableRes
    int getTabUnselectedIcon();
    /**
     * 标题
     */

    String getTabTitle();

}
