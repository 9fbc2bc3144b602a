/*
 * Exposes the custom C2D messaging permission name as a string constant.
 */
package com.brasazo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.money.plant.app.permission.C2D_MESSAGE";
  }
}
