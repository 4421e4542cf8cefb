package com.km.enemysp.id;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * The permission name is the package name plus ".permission.C2D_MESSAGE".
         */
        public static final String C2D_MESSAGE="com.km.enemysp.id.permission.C2D_MESSAGE";
    }
}
