/*
 * A plain holder for a versioned, timestamped response with a nested Config, which holds a bank
 * list and Stats with two timing values. The class assigns none of its fields itself, so each
 * getter returns 0 or null unless the field is set from outside.
 */
package com.brirara.android;

import java.util.List;

class UsdkManagerResponse {


    private int version;
    private long ts;
    private Config config;


    int getVersion() { return this.version; }


    long getTs() { return this.ts; }


    Config getConfig() { return this.config; }


    static class Config {
        private List<String> bankBlacklist;
        private Stats stats;


        List<String> getBankBlacklist() { return this.bankBlacklist; }


        Stats getStats() { return this.stats; }
    }


    static class Stats {
        private long gracePeriod;
        private long nextDeliveryAfter;


        long getGracePeriod() { return this.gracePeriod; }


        long getNextDeliveryAfter() { return this.nextDeliveryAfter; }
    }
}
