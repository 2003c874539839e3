/*
 * Declares a permission constant whose string equals the C2D_MESSAGE value in the game's own
 * package.
 */
package com.gameanalytics.sdk.android;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.Android.Games.Action.Racing.Shooting.Free.PizzaBikeRush3D.permission.C2D_MESSAGE";
    }
}
