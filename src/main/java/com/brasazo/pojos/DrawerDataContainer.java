package com.brasazo.pojos;

/**
 * One row of the navigation drawer: its position, title and icon.
 */
public class DrawerDataContainer {
    int id;
    String drawertitle;
    int drawerimg;

    public DrawerDataContainer(int id, String drawertitle, int drawerimg) {
        this.id = id;
        this.drawertitle = drawertitle;
        this.drawerimg = drawerimg;
    }

    public String getDrawertitle() {
        return drawertitle;
    }

    public int getDrawerimg() {
        return drawerimg;
    }
}
