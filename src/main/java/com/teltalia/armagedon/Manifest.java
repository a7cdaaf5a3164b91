/*
 * Holds the package-qualified permission name as a compile-time constant.
 */
package com.teltalia.armagedon;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.teltalia.armagedon.permission.C2D_MESSAGE";
    }
}
