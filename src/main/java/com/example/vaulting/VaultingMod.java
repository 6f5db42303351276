/*
 * Holds the vaulting settings as one static, mutable Config instance whose public fields carry
 * their default values.
 */
package com.example.vaulting;

public class VaultingMod {
    public static final Config CONFIG = new Config();

    public static class Config {
        public int vaultCooldownTicks = 20;
        public double horizontalRange = 2.0;
        public double maxMobHeight = 2.0;
        public double vaultForwardMultiplier = 0.6;
        public double vaultUpwardVelocity = 0.55;
        public boolean fallDamageImmuneDuringVault = true;
    }
}
