/*
 * Exposes a custom permission name as a compile-time string constant, nested under a permission
 * class.
 */
package com.Android.Games.Action.Racing.Shooting.Free.PizzaBikeRush3D;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.Android.Games.Action.Racing.Shooting.Free.PizzaBikeRush3D.permission.C2D_MESSAGE";
    }
}
