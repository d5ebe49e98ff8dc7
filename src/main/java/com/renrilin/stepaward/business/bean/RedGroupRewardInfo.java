/*
 * Holds an activity key and two CoinInfoBean records, coinInfo and rewardCoin, each carrying cash,
 * coin and wallet-type values. Accessors only store and return fields, with no validation or
 * conversion. @Keep stops code shrinking from removing or renaming the class and its members.
 */
package com.renrilin.stepaward.business.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class RedGroupRewardInfo {

    private String activityKey;
    /**
     * coinInfo and rewardCoin share a type but are independent references, so setting one never
     * touches the other.
     */
    private CoinInfoBean coinInfo;
    private CoinInfoBean rewardCoin;

    public String getActivityKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return activityKey;
    }

    public CoinInfoBean getCoinInfo() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return coinInfo;
    }

    public CoinInfoBean getRewardCoin() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return rewardCoin;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCoinInfo(CoinInfoBean coinInfo) {
        this.coinInfo = coinInfo;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setRewardCoin(CoinInfoBean rewardCoin) {
        this.rewardCoin = rewardCoin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Implements Serializable although the outer class does not, so a CoinInfoBean can be
     * serialized on its own but a whole RedGroupRewardInfo cannot.
     */
    @Keep
    public static class CoinInfoBean implements Serializable {
        /**
         * cash and coin are boxed Integer values that stay null until set, and unboxing an unset
         * value throws NullPointerException. This CoinInfoBean is a separate class from
         * RedGroupWithDrawListInfo.CoinInfoBean, whose cash is a Double.
         */
        private Integer cash;
        private Integer coin;
        private String walletType;

        public Integer getCash() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return cash;
        }

        public Integer getCoin() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return coin;
        }

        public String getWalletType() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return walletType;
        }

        public void setCash(Integer cash) {
            this.cash = cash;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public void setWalletType(String walletType) {
            this.walletType = walletType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
}
