/*
 * Callback for choosing a tab by position, with separate methods for selecting and reselecting.
 */
package com.brasazo.listener;

public interface OnTabSelectListener {

    /**
     * 选择
     */
    void onTabSelect(int position);
    /**
     * 重新选择
     */
    void onTabReselect(int position);

}
