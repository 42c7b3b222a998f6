/*
 * Adds nothing; every callback keeps SimpleOnGestureListener's default, returning false.
 */
package com.DM.EnergyPack;

import android.view.GestureDetector;

public class GestureLstr extends GestureDetector.SimpleOnGestureListener {
}
