package com.DM.EnergyPack;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
