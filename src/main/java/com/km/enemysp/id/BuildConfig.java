package com.km.enemysp.id;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
